/*
 * Validates only the byte length of the value, never its content, using the three fields set in
 * the constructor.
 */
package com.valrorel.validation;

import kotlin.ranges.IntRange;

// Accepts a fixed-size header followed by 0..24 entries of fixed size.
public final class RecordLengthValidator implements com.sdk.serialization.Validator {
    private final int headerLength;
    private final int entryLength;
    private final IntRange entryCountRange;

    public RecordLengthValidator() {
        headerLength = 8;
        entryLength = 10;
        entryCountRange = new IntRange(0, 24);
    }

    @Override
    public final boolean validate(Object value) {
        // A value that is not a byte array throws ClassCastException, and null throws
        // NullPointerException on length.
        byte[] data = (byte[]) value;
        int length = data.length;
        int minLength = headerLength;
        boolean valid = true;
        // Example: 8 bytes gives 0 entries and passes, 248 gives 24 and passes, 258 gives 25 and
        // fails, and 13 leaves a 5-byte remainder and fails. A length under 8 fails on longEnough,
        // whatever count the negative body yields.
        int longEnough = length >= minLength ? 1 : 0;
        int bodyLength = data.length - minLength;
        int blockLength = entryLength;
        int aligned = bodyLength % blockLength == 0 ? 1 : 0;
        int count = (data.length - minLength) / blockLength;
        if (longEnough == 0 || aligned == 0 || !entryCountRange.contains(count)) {
            valid = false;
        }
        return valid;
    }
}
