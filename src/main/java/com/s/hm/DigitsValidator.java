/*
 * Requires the value's hex form to be all decimal digits, with a digit count that fits the spec.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class DigitsValidator extends BaseValidator {

    public DigitsValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        String digits = dataObject.getValue().asHex();
        // An odd fixed length may arrive with one leading padding zero.
        if (max % 2 != 0 && min == max && digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        boolean bIsNumeric = digits != null && digits.chars().allMatch(ch -> Character.isDigit(ch));
        // With spec n3, hex 0123 drops its zero and passes with length 3; under a range such as
        // n2-4 the zero stays and counts.
        if (!bIsNumeric || !matcher.matches(digits.length()))
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only numeric characters");
    }

}
