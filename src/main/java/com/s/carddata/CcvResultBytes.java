/*
 * Wraps card bytes in a ByteSequence and caches two bit flags, SECOND and FIRST, read from the
 * entry at index 1 of its byte info list.
 */
package com.s.carddata;

import com.s.dn.ByteInfo;
import com.s.ds.ByteSequence;

public final class CcvResultBytes extends ByteSequence {
    public final boolean secondSet;
    public final boolean first;

    public CcvResultBytes(byte[] bytes) {
        super(bytes, 8);
        // Must come before the two lookups below, because they read slot, which still holds 0
        // until this line runs.
        this.slot = 1;
        this.secondSet = ((ByteInfo) this.getByteInfoList().get(this.slot)).isSet(ByteInfo.Bit.SECOND);
        this.first = ((ByteInfo) this.getByteInfoList().get(this.slot)).isSet(ByteInfo.Bit.FIRST);
    }

    private final int slot;
}
