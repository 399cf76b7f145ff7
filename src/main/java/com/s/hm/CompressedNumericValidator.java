/*
 * Checks a value as decimal digits padded with F.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class CompressedNumericValidator extends BaseValidator {

    public CompressedNumericValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        // Every uppercase F is removed, not only trailing ones, so 12F3FF becomes 123; the
        // remaining characters must all be digits, and their count, 3 here, is what the matcher
        // tests.
        String v = dataObject.getValue().asHex().replaceAll("F", "");
        boolean bIsNumericAfterRemovingF = v.chars().allMatch(ch -> Character.isDigit(ch));
        if (!bIsNumericAfterRemovingF || !matcher.matches(v.length()))
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only compressed numeric characters");
    }

}
