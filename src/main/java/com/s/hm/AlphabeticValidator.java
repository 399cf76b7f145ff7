/*
 * Rejects a Command whose text length fails the spec, or whose text holds a non-alphabetic
 * character unless the value asks to skip the character check.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class AlphabeticValidator extends BaseValidator {

    public AlphabeticValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        String text = dataObject.getValue().asText();
        boolean bIsNumeric = text.chars().allMatch(ch -> Character.isAlphabetic(ch));
        // A failed length test always throws, even when the check is skipped; empty text passes
        // the character test because allMatch is true on no characters.
        if (!matcher.matches(text.length()) || !dataObject.getValue().skipsCharacterCheck() && !bIsNumeric)
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only alphabetic characters");

    }

}
