/*
 * Wraps a raw APDU response whose last two bytes are the status word and whose earlier bytes are
 * the payload.
 */
package com.unionpay.kernel.response;

import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.exception.ApduException;

import java.util.Arrays;

public class ApduResponse2 {
    public final byte[] responseBytes;

    public byte[] getStatusBytes() {
        byte[] statusBytes = new byte[2];
        byte[] bytes = this.responseBytes;
        statusBytes[0] = (byte) (bytes[bytes.length - 2] & 255);
        statusBytes[1] = (byte) (bytes[bytes.length - 1] & 255);
        return statusBytes;
    }

    public byte[] getPayload() {
        byte[] bytes = this.responseBytes;
        // A two-byte response yields an empty payload.
        return Arrays.copyOf(bytes, bytes.length - 2);
    }

    public int getStatusCode() {
        byte[] bytes = this.responseBytes;
        // The two status bytes are joined big-endian, so a response ending 0x90 0x00 gives 0x9000.
        int high = (bytes[bytes.length - 2] & 255) << 8;
        return high | (bytes[bytes.length - 1] & 255);
    }

    public ApduResponse2(byte[] bytes) throws ApduException {
        // Shorter input is rejected here, so the accessors can always index the last two bytes;
        // the array is kept, not copied.
        if (bytes == null || bytes.length < 2) {
            throw new ApduException(ErrorCode.NO_RESPONSE);
        }
        this.responseBytes = bytes;
    }
}
