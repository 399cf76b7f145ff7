/*
 * Rejects a Command whose text length fails the spec, or whose text holds a character that is
 * neither letter nor digit, unless the character check is skipped.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class AlphanumericValidator extends BaseValidator {

    public AlphanumericValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        String text = dataObject.getValue().asText();
        boolean bIsNumeric = text.chars().allMatch(ch -> Character.isLetterOrDigit(ch));
        // Because && binds tighter than ||, the skip flag waives only the letter-or-digit test,
        // never the length test.
        if (!matcher.matches(text.length()) || !dataObject.getValue().skipsCharacterCheck() && !bIsNumeric)
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only alphanumeric characters");

    }


}
