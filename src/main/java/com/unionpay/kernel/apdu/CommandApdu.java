package com.unionpay.kernel.apdu;

/** A command APDU: header, then Lc and the first {@code length} bytes of data, then Le 00. */
public class CommandApdu {
    private final byte[] bytes;

    public CommandApdu(int cla, int ins, int p1, int p2, byte[] data, int length) {
        bytes = new byte[6 + length];
        bytes[0] = (byte) cla;
        bytes[1] = (byte) ins;
        bytes[2] = (byte) p1;
        bytes[3] = (byte) p2;
        bytes[4] = (byte) length;
        System.arraycopy(data, 0, bytes, 5, length);
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
