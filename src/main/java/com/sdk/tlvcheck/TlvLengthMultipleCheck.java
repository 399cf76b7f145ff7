/*
 * Accepts a TLV only when its length is a positive multiple of four; for example, 8 passes while 0
 * and 6 fail.
 */
package com.sdk.tlvcheck;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.serialization.Validator;

import org.jetbrains.annotations.NotNull;

public final class TlvLengthMultipleCheck implements Validator<Tlv> {

     private final int modulus = 4;

     @Override
     public final boolean validate(@NotNull Tlv tlv) {
         int length = tlv.getLength();
         return length > 0 && length % modulus == 0;
     }
}
