/*
 * Parses a recovered dynamic-data block in one pass inside the constructor and keeps its fields
 * for the getters. A one-byte length L comes first. It is followed by L bytes of recovered data,
 * one flag byte, 8 random bytes and 20 remainder bytes. The read cursor and the required total
 * length stay in protected fields, so a subclass can continue parsing where this parse stops.
 */
package com.s.dynamicdata;

import com.s.logging.Logger;

public class IccDynamicData implements DynamicData {

    protected Logger tracker = Logger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");
    private final int headerLength = 1;
    private final int flagLength = 1;
    private final int keyLength = 8;
    private final int remainderLength = 20;
    private int offset = 14;
    private byte[] recoveredData;
    private byte flags;
    private byte[] randomData;
    private byte[] remainderData;
    protected int position;
    protected int totalLength;

    public IccDynamicData(byte[] decryptedIccDynamicDataRecord) {

        try {

            // Byte 0 holds L, so the cursor starts just after it.
            this.position = 1;

            int ldWithoutTl = (int) decryptedIccDynamicDataRecord[this.position - 1];
            // The minimum size is L + 30. For example, L = 8 needs 38 bytes, and after parsing,
            // position equals that total.
            totalLength = ldWithoutTl + headerLength + flagLength + keyLength +
                    remainderLength;
            if (decryptedIccDynamicDataRecord.length < totalLength) {
                throw new com.s.exceptions.CardDataException("ICC Dynamic Data is having less then minimum length");
            }

            com.s.bytes.ByteData tlvBytes = com.s.bytes.ByteData.wrap(decryptedIccDynamicDataRecord);
            this.recoveredData = tlvBytes.slice(position, position + ldWithoutTl).toByteArray();
            position = position + ldWithoutTl;

            // Only the top two bits of the flag byte are kept; the lower six are cleared.
            this.flags = (byte) (tlvBytes.byteAt(position) & (byte) 0xC0);
            position++;

            this.randomData = tlvBytes.slice(position, position + keyLength).toByteArray();
            position = position + keyLength;

            this.remainderData = tlvBytes.slice(position, position + remainderLength).toByteArray();
            position = position + remainderLength;

            tlvBytes.wipe();

        } catch (Exception e) {
            // Every failure here, including the length check above, is rethrown wrapped in a
            // CardDataException.
            throw new com.s.exceptions.CardDataException(e);
        }
    }

    @Override
    public final byte[] getRecoveredData() {
        return recoveredData;
    }

    @Override
    public final byte[] getRandomData() {
        return this.randomData;
    }

    @Override
    public final byte getFlags() {
        return flags;
    }

    @Override
    public final byte[] getRemainderData() {
        return remainderData;
    }
}
