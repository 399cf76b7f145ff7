/*
 * Rejects empty text, text whose length fails the spec, and any value holding a byte above 127.
 */
package com.s.hm;

import com.gardatia.tags.Command;

public class AsciiValidator extends BaseValidator {

    public AsciiValidator(String spec) {
        super(spec);
    }

    @Override
    public void validate(Command dataObject) {
        String text = dataObject.getValue().asText();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should not be empty.");
        }
        if (!matcher.matches(text.length())) {
            throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only alphanumeric and special characters");
        }

        final com.s.bytes.ByteData value = dataObject.getValue();
        // Length was checked on the text, but this loop walks the raw bytes; masking with 0xFF
        // reads 0xC3 as 195 and rejects it, where the signed value -61 would pass the comparison.
        for (int index = 0; index < value.length(); index++) {
            if ((value.byteAt(index) & 0xFF) > 127)
                throw new IllegalArgumentException("Data configured for " + dataObject.getName() + " is incorrect. Data should strictly contain only alphanumeric and special characters");
        }
    }

}
