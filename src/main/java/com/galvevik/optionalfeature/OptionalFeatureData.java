/*
 * Immutable holder of three support flags: data storage, extended logging and tearing recovery. It
 * is built either with all flags false or from a Candidate's getters, and it has value-based
 * equals, hashCode and toString.
 */
package com.galvevik.optionalfeature;

public final class OptionalFeatureData {

    public final boolean dataStorageSupported;
    public final boolean extendedLoggingSupported;
    public final boolean tearingRecoverySupported;

    private OptionalFeatureData(
            boolean dataStorageSupported,
            boolean extendedLoggingSupported,
            boolean tearingRecoverySupported
    ) {
        this.dataStorageSupported = dataStorageSupported;
        this.extendedLoggingSupported = extendedLoggingSupported;
        this.tearingRecoverySupported = tearingRecoverySupported;
    }

    /**
     * Used when no candidate is selected; every flag is false.
     */
    public OptionalFeatureData() {
        this(false, false, false);
    }

    /**
     * Reads each flag from the candidate once, so later changes to the candidate are not seen
     * here.
     */
    public OptionalFeatureData(com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate tlvPaymentSystemInfo) {
        this(
                tlvPaymentSystemInfo.getDataStorageSupported(),
                tlvPaymentSystemInfo.getExtendedLoggingSupported(),
                tlvPaymentSystemInfo.getTearingRecoverySupported()
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionalFeatureData)) return false;
        OptionalFeatureData data = (OptionalFeatureData) other;
        return dataStorageSupported == data.dataStorageSupported
                && extendedLoggingSupported == data.extendedLoggingSupported
                && tearingRecoverySupported == data.tearingRecoverySupported;
    }

    @Override
    public final String toString() {
        return "OptionalFeatureData(dataStorageSupported=" + dataStorageSupported + ", extendedLoggingSupported="
                + extendedLoggingSupported + ", tearingRecoverySupported=" + tearingRecoverySupported + ")";
    }

    @Override
    public final int hashCode() {
        // Treats the flags as base-31 digits: all three true gives 31*(31*1+1)+1 = 993, and only
        // tearingRecoverySupported gives 1.
        return 31 * (31 * (dataStorageSupported ? 1 : 0) + (extendedLoggingSupported ? 1 : 0))
                + (tearingRecoverySupported ? 1 : 0);
    }
}
