package com.s.emv;

import com.s.bytes.ByteData;

/**
 * One entry of a data object list: a tag and the length the card asks for.
 */
public final class DataItem {
    private final ByteData tag;
    private final byte length;

    public DataItem(final ByteData tag, final byte length) {
        this.tag = tag;
        this.length = length;
    }

    public ByteData getTag() {
        return tag;
    }

    public int getLength() {
        return length & 0xFF;
    }
}
