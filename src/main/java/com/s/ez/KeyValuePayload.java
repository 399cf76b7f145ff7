/*
 * Pairs key and value byte arrays; log prints the key first, then the value.
 */
package com.s.ez;

import com.s.util.Printer;

public final class KeyValuePayload extends BasePayload {

    public final byte[] key;

    public final byte[] value;

    public KeyValuePayload(byte[] Key, byte[] Value) {
        this.key = Key;
        this.value = Value;
    }

    @Override
    public void log() {
        Printer.ofBytes(key)
                .print();
        Printer.ofBytes(value)
                .print();
    }
}
