/*
 * Wraps card bytes in a ByteSequence and answers each qualifier query by testing one bit of one of
 * two byte info entries: primaryAccount for the eighth, seventh (signature required) and sixth
 * bits, and secondaryAccount for the eighth bit and the two CVM fallback bits. Both entries are
 * captured once in the constructor, so every query reads the same two objects.
 */
package com.s.carddata;

import com.s.dn.ByteInfo;
import com.s.ds.ByteSequence;

public final class QualifierBytes extends ByteSequence {
    public final boolean hasPrimaryEighth() {
        return this.primaryAccount.isSet(ByteInfo.Bit.EIGHTH);
    }

    public final boolean isSignatureRequired() {
        return this.primaryAccount.isSet(ByteInfo.Bit.SEVENTH);
    }

    public final boolean hasPrimarySixth() {
        return this.primaryAccount.isSet(ByteInfo.Bit.SIXTH);
    }

    public final boolean hasSecondaryEighth() {
        return this.secondaryAccount.isSet(ByteInfo.Bit.EIGHTH);
    }

    public final boolean isCvmFallbackToSignatureAllowed() {
        return this.secondaryAccount.isSet(ByteInfo.Bit.SECOND);
    }

    public final boolean isCvmFallbackToNoCvmAllowed() {
        return this.secondaryAccount.isSet(ByteInfo.Bit.FIRST);
    }

    public QualifierBytes(byte[] bytes) {
        super(bytes, 2);
        this.version = 1;
        // index is never assigned, so it holds 0 and primaryAccount is the first entry, while
        // secondaryAccount is the second.
        this.primaryAccount = (ByteInfo) this.getByteInfoList().get(this.index);
        this.secondaryAccount = (ByteInfo) this.getByteInfoList().get(1);

    }

    private final int version;
    private int index;
    public final ByteInfo primaryAccount;
    public final ByteInfo secondaryAccount;
}
