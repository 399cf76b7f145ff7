package com.s.payload;

import com.s.ez.BasePayload;
import com.s.util.Printer;

/** Names a CA public key: the RID of its scheme and its index. */
public final class KeyIndexPayload extends BasePayload {
    public final byte[] rid;
    public final byte[] keyIndex;

    public KeyIndexPayload(byte[] rid, byte[] keyIndex) {
        this.rid = rid;
        this.keyIndex = keyIndex;
    }

    @Override
    public void log() {
        Printer.ofBytes(rid).print();
        Printer.ofBytes(keyIndex).print();
    }
}
