package com.sdk.apdu;

import com.sdk.emv.StatusWord;
import com.sdk.validation.Validator;

/**
 * Accepts a response byte array only when it matches StatusWord.SUCCESS.
 */
public final class SuccessStatusCheck implements Validator<byte[]> {

    @Override
    public final boolean isValid(byte[] it) {
        return StatusWord.SUCCESS.matches(it);
    }
}
