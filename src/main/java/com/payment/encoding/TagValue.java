package com.payment.encoding;

import com.s.bytes.ByteData;

/** A tag's value written as hex text. */
public final class TagValue {
    private final String hex;

    private TagValue(final String hex) {
        this.hex = hex;
    }

    public static TagValue of(final String hex) {
        return new TagValue(hex);
    }

    public ByteData value() {
        return ByteData.fromHex(hex);
    }
}
