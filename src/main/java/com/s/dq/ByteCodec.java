/*
 * Turns byte arrays into hex text, decimal numbers and hash values, and reads bytes as pairs of
 * 4-bit digits. splitNibbles feeds nibblesToLong, which in turn feeds toDecimal; toHex,
 * digitsToInt and hash work on their own.
 */
package com.s.dq;

public final class ByteCodec {
    public static final double toDecimal(byte[] bArr, int i) {
        // Example: bytes 0x12, 0x34 with i = 2 give the nibbles 1, 2, 3, 4, so 1234 / 10^2 =
        // 12.34.
        return nibblesToLong(bArr) / Math.pow(10.0d, i);
    }

    public static final String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte byteToHex : bArr) {
            sb.append(ByteConverter.byteToHex(byteToHex));
        }
        return sb.toString();
    }

    public static final int digitsToInt(byte[] bArr, int i, int i2) {
        int i3 = 0;
        if (i > i2) {
            return 0;
        }
        while (true) {
            // Reads bArr[i..i2] inclusive, one decimal digit per element, so {1, 2, 3} from 0 to 2
            // gives 123; i > i2 returns 0 without reading.
            i3 = (i3 * 10) + bArr[i];
            if (i == i2) {
                return i3;
            }
            i++;
        }
    }

    // Splits every byte into its high and low nibble.
    public static final byte[] splitNibbles(byte[] bArr) {
        byte[] bArr2 = new byte[(bArr.length << 1)];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            byte b = bArr[i];
            int i2 = i << 1;
            // The mask removes the sign extension from the byte's promotion to int, so 0x9A yields
            // 9 and 10 rather than a negative high part.
            bArr2[i2] = (byte) ((b >>> 4) & 15);
            bArr2[i2 + 1] = (byte) (b & 15);
        }
        return bArr2;
    }

    public static final long nibblesToLong(byte[] bArr) {
        long j = 0;
        for (byte b : splitNibbles(bArr)) {
            // Each nibble counts as one decimal digit; a nibble above 9 still adds its full value,
            // so 0x1A gives 1*10 + 10 = 20.
            j = (j * 10) + ((long) b);
        }
        return j;
    }

    // A content hash: equal byte arrays give equal values.
    public static final long hash(byte[] bArr) {
        long h = 1;
        for (byte b : bArr) {
            // Each step multiplies by 31 and adds the signed byte; for {1, 2}: 1*31+1 = 32, then
            // 32*31+2 = 994.
            h = (h * 31) + b;
        }
        return h;
    }
}
