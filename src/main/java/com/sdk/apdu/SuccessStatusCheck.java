/*
 * Accepts a response byte array only when StatusWord.SUCCESS.matches reports a match on it.
 */
package com.sdk.apdu;

import com.sdk.emv.StatusWord;
import com.sdk.serialization.Validator;

public final class SuccessStatusCheck implements Validator<byte[]> {

    @Override
    public final boolean validate(byte[] it) {
        return StatusWord.SUCCESS.matches(it);
    }
}
