package com.unionpay.kernel.tlv;

/** One entry of a data object list: a tag (hex) and the length the card asks for. */
public class TlvEntry {
    public final String tag;
    public final short length;

    public TlvEntry(String tag, short length) {
        this.tag = tag;
        this.length = length;
    }
}
