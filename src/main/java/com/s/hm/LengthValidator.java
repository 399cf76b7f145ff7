/*
 * Rejects a value whose length() fails the spec's matcher, and reports the configured bounds and
 * the actual length in the exception message.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class LengthValidator extends BaseValidator {

    public LengthValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        int l = dataObject.getValue().length();
        if (!matcher.matches(l))
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Expected length of the data must be between " + min + " and " + max + " but received Length = " + dataObject.getValue().length());
    }


}
