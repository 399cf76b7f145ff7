/*
 * Rejects a value whose length is not a whole multiple of the configured length; an empty value
 * passes, since 0 % n is 0.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class MultipleValidator implements Validator {

    private final int length;

    public MultipleValidator(int length) {
        this.length = length;
    }

    @Override
    public void validate(Command dataObject) {
        // A configured length of 0 makes % throw ArithmeticException.
        boolean bIsMultipleOf = dataObject.getValue().length() % length == 0;
        if (!bIsMultipleOf)
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly be in multiple of " + length);

    }

}
