/*
 * Parses the relay-resistance layout. The base constructor reads the common fields, and then this
 * constructor reads 14 more bytes from the cursor the base left. They are read in this order:
 * terminal entropy (4 bytes), device entropy (4), then minimum, maximum and transmission time (2
 * bytes each).
 */
package com.s.dynamicdata;

public final class RelayResistanceIccDynamicData extends IccDynamicData implements RelayResistanceDynamicData {

    private final int lengthOne = 4;
    private final int lengthTwo = 4;
    private final int lengthThree = 2;
    private final int lengthFive = 2;
    private final int lengthFour = 2;
    private byte[] terminalEntropy;
    private byte[] deviceEntropy;
    private byte[] minProcessingTime;
    private byte[] maxProcessingTime;
    private byte[] transmissionTime;

    public RelayResistanceIccDynamicData(byte[] recoveredApplicationCryptogramData) {
        super(recoveredApplicationCryptogramData);

        // 14 is the sum of the five field widths. With L = 8 the array must hold at least 52
        // bytes, and the relay fields occupy indices 38 to 51.
        totalLength = totalLength + 14;
        if (recoveredApplicationCryptogramData.length < totalLength) {
            // There is no try block in this constructor, so this exception reaches the caller
            // directly rather than wrapped.
            throw new com.s.exceptions.CardDataException("ICC Dynamic Data is having less then minimum length");
        }

        com.s.bytes.ByteData tlvBytes = com.s.bytes.ByteData.wrap(recoveredApplicationCryptogramData);
        this.terminalEntropy = tlvBytes.slice(position, position + lengthOne).toByteArray();
        position = position + lengthOne;

        this.deviceEntropy = tlvBytes.slice(position, position + lengthTwo).toByteArray();
        position = position + lengthTwo;

        this.minProcessingTime = tlvBytes.slice(position, position + lengthThree).toByteArray();
        position = position + lengthThree;

        this.maxProcessingTime = tlvBytes.slice(position, position + lengthFive).toByteArray();
        position = position + lengthFive;

        this.transmissionTime = tlvBytes.slice(position, position + lengthFour).toByteArray();

        tlvBytes.wipe();
    }

    @Override
    public final byte[] getMinProcessingTime() {
        return minProcessingTime;
    }

    @Override
    public final byte[] getTerminalEntropy() {
        return terminalEntropy;
    }

    @Override
    public final byte[] getMaxProcessingTime() {
        return maxProcessingTime;
    }
    @Override
    public final byte[] getTransmissionTime() {
        return transmissionTime;
    }

    @Override
    public final byte[] getDeviceEntropy() {
        return deviceEntropy;
    }
}
