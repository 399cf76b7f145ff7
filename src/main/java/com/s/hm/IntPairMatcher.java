/*
 * Accepts only the two bounds themselves: with min 2 and max 4, values 2 and 4 pass and 3 fails.
 */
package com.s.hm;

public class IntPairMatcher implements IntMatcher {

    private final int min;
    private final int max;

    public IntPairMatcher(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean matches(int l) {
        return l == min || l == max;
    }


}
