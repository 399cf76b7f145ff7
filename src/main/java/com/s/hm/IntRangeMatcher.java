/*
 * Accepts any value in the inclusive range: with min 6 and max 12, values 6 and 12 pass and 13
 * fails.
 */
package com.s.hm;

public class IntRangeMatcher implements IntMatcher {

    private final int min;
    private final int max;

    public IntRangeMatcher(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean matches(int m) {
        return m >= min && m <= max;
    }


}
