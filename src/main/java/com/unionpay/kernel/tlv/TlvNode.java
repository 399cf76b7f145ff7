package com.unionpay.kernel.tlv;

import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.exception.KernelParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A constructed data object read down to its leaves: each TLV in the range, and in turn the TLVs
 * inside each constructed one. A length that runs past its range fails the parse.
 */
public class TlvNode {
    public final List<TlvNode> children = new ArrayList<>();
    public final short tag;
    public final byte[] value;

    public TlvNode(byte[] data, int offset, int length, int depth) throws KernelParseException {
        this((short) 0, null);
        int end = offset + length;
        while (offset < end) {
            short[] header = new short[2];
            int headerLength = TlvCodec.readTlv(data, offset, header);
            int valueStart = offset + headerLength;
            int valueEnd = valueStart + header[1];
            if (header[1] < 0 || valueEnd > end) {
                throw new KernelParseException(ErrorCode.PARSE_RESPONSE_ERROR);
            }
            short firstByte = (short) ((header[0] >> 8) & 255);
            if (firstByte == 0) {
                firstByte = header[0];
            }
            TlvNode child = (firstByte & 32) > 0
                    ? new TlvNode(data, valueStart, header[1], depth + 1)
                    : new TlvNode(header[0], Arrays.copyOfRange(data, valueStart, valueEnd));
            children.add(child);
            offset = valueEnd;
        }
    }

    private TlvNode(short tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }
}
