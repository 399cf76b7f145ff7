package com.zalratec.checks;

import com.s.assessment.Assessment;

import java.util.Arrays;

/**
 * Assessment that passes only when five tag values from the reference set equal those found in the
 * two stores.
 */
public final class AllPartsEqualCheck implements Assessment {
    /**
     * Logger for this check.
     */
    private com.s.logging.Logger logger;

    /**
     * TagStore holding tag 0xDF8301.
     */
    private com.s.gs.TagStore firstStore;

    /**
     * TagStore holding tags 0xDF8302 to 0xDF8305.
     */
    private com.s.gs.TagStore secondStore;

    /**
     * Reference values for the tags.
     */
    private com.s.dynamicdata.RelayResistanceDynamicData source;

    /**
     * Performs assessment.
     *
     * @return Assessment result.
     */
    @Override
    public final Object performAssessment() {
        return checkAllPartsEqual();
    }

    /**
     * Constructs an AllPartsEqualCheck instance.
     *
     * @param firstStoreIn TagStore holding tag 0xDF8301.
     * @param secondStoreIn TagStore holding tags 0xDF8302 to 0xDF8305.
     * @param sourceIn Reference values for the tags.
     */
    public AllPartsEqualCheck(com.s.gs.TagStore firstStoreIn,
                               com.s.gs.TagStore secondStoreIn,
                               com.s.dynamicdata.RelayResistanceDynamicData sourceIn) {
        this.logger = com.s.logging.Logger.create("ContactlessReaderSdk::core",
                getClass().getSimpleName(), "3.0.4");
        this.firstStore = firstStoreIn;
        this.secondStore = secondStoreIn;
        this.source = sourceIn;
    }

    /**
     * Compares the reference values with the tag values from the stores.
     *
     * @return True if all parts are equal; false otherwise.
     */
    private Boolean checkAllPartsEqual() {
        // No step is guarded. An exception from the reference set or a store lookup propagates out
        // of performAssessment rather than failing the check.
        byte[] algId1 = source.getTerminalEntropy();
        byte[] keyId1 = source.getDeviceEntropy();
        byte[] transId1 = source.getMinProcessingTime();
        byte[] kdfAlg1 = source.getMaxProcessingTime();
        byte[] udkId1 = source.getTransmissionTime();

        com.s.bytes.ByteData.of(algId1).asString();
        com.s.bytes.ByteData.of(keyId1).asString();
        com.s.bytes.ByteData.of(transId1).asString();
        com.s.bytes.ByteData.of(kdfAlg1).asString();
        com.s.bytes.ByteData.of(udkId1).asString();

        // Only tag 0xDF8301 comes from the first store; 0xDF8302 to 0xDF8305 come from the second.
        // Swapping the stores changes which values are compared.
        byte[] algId2 = firstStore.find(Integer.valueOf(0xDF8301))
                .value().bytes();
        byte[] keyId2 = secondStore.find(Integer.valueOf(0xDF8302))
                .value().bytes();
        byte[] transId2 = secondStore.find(Integer.valueOf(0xDF8303))
                .value().bytes();
        byte[] kdfAlg2 = secondStore.find(Integer.valueOf(0xDF8304))
                .value().bytes();
        byte[] udkId2 = secondStore.find(Integer.valueOf(0xDF8305))
                .value().bytes();

        com.s.bytes.ByteData.of(algId2).asString();
        com.s.bytes.ByteData.of(keyId2).asString();
        com.s.bytes.ByteData.of(transId2).asString();
        com.s.bytes.ByteData.of(kdfAlg2).asString();
        com.s.bytes.ByteData.of(udkId2).asString();

        // Each pair must match in length and bytes, and evaluation stops at the first mismatch. A
        // pair where both sides are null counts as equal.
        return Arrays.equals(algId1, algId2)
                && Arrays.equals(keyId1, keyId2)
                && Arrays.equals(transId1, transId2)
                && Arrays.equals(kdfAlg1, kdfAlg2)
                && Arrays.equals(udkId1, udkId2);
    }
}
