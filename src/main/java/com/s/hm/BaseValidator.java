/*
 * Parses a spec such as n6-12 into min and max and picks the length matcher: a colon, as in an2:4,
 * allows exactly min or max, and anything else allows an inclusive range.
 */
package com.s.hm;

public abstract class BaseValidator implements Validator {

    protected int min;
    protected int max;
    protected IntMatcher matcher;

    protected BaseValidator(String spec) {
        min = SpecParser.parseMin(spec);
        max = SpecParser.parseMax(spec);
        if (spec.contains(":")) {
            matcher = new IntPairMatcher(min, max);
        } else {
            matcher = new IntRangeMatcher(min, max);
        }
    }
}
