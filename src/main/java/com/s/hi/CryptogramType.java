/*
 * Names three cryptogram types, each carrying a one-byte code that getCode returns.
 */
package com.s.hi;

public enum CryptogramType {
    AAC((byte) 0x00),
    ARQC((byte) 0x80),
    TC((byte) 0x40);

    private final byte code;

    CryptogramType(int code) {
        this.code = (byte) code;
    }

    public final byte getCode() {
        return code;
    }
}
