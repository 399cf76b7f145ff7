/*
 * Immutable holder of fourteen boolean flags that TerminalActionAnalysisDataResolver fills from
 * the cryptogram request, the device flags and the processing requirements. equals and hashCode
 * both cover every field, which gives value semantics, and toString lists every field by name.
 */
package com.sdk.actiondata;

public final class TerminalActionAnalysisData {
    /**
     * Copied from cryptogramRequest.aac, while isTc below comes from cryptogramRequest.tc.
     */
    public final boolean isAAC;
    /**
     * Read through requirements.pidLimitReached().
     */
    public final boolean pidLimitReached;
    /**
     * Taken from isEighthSet() on the device flags.
     */
    public final boolean offlineDataAuthenticationWasNotPerformed;
    public final boolean cdaFailed;
    public final boolean isTc;
    /**
     * This field and the next read the sixth and seventh bits of the processing requirements
     * flags.
     */
    public final boolean switchOtherInterfaceIfOdaFailed;
    public final boolean processOnlineIfCdaFailed;
    /**
     * Read from bit five of device flags byte2; expiredApplication and applicationNotEffectiveYet
     * read bits seven and six of the same byte.
     */
    public final boolean requestedServiceNotAllowedForCardProduct;
    public final boolean cardAppearsOnTerminalExceptionFile;
    /**
     * Read from bit six of device flags byte1.
     */
    public final boolean iccDataMissing;
    public final boolean expiredApplication;
    /**
     * These two read bits three and four of the processing requirements flags.
     */
    public final boolean declineIfCardExpired;
    public final boolean processOnlineIfCardExpired;
    public final boolean applicationNotEffectiveYet;

    @Override
    public final boolean equals(Object other) {
        // Comparing an object with itself returns true at once; null and any other type fall
        // through to false.
        if (this != other) {
            if (other instanceof TerminalActionAnalysisData) {
                TerminalActionAnalysisData data = (TerminalActionAnalysisData)other;
                // All fourteen fields must match, so a single differing flag makes the objects
                // unequal.
                if (this.isAAC == data.isAAC && this.pidLimitReached == data.pidLimitReached && this.offlineDataAuthenticationWasNotPerformed == data.offlineDataAuthenticationWasNotPerformed && this.cdaFailed == data.cdaFailed && this.isTc == data.isTc && this.switchOtherInterfaceIfOdaFailed == data.switchOtherInterfaceIfOdaFailed && this.processOnlineIfCdaFailed == data.processOnlineIfCdaFailed && this.requestedServiceNotAllowedForCardProduct == data.requestedServiceNotAllowedForCardProduct && this.cardAppearsOnTerminalExceptionFile == data.cardAppearsOnTerminalExceptionFile && this.iccDataMissing == data.iccDataMissing && this.expiredApplication == data.expiredApplication && this.declineIfCardExpired == data.declineIfCardExpired && this.processOnlineIfCardExpired == data.processOnlineIfCardExpired && this.applicationNotEffectiveYet == data.applicationNotEffectiveYet) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "TerminalActionAnalysisData(isAAC=" + this.isAAC + ", pidLimitReached=" + this.pidLimitReached + ", offlineDataAuthenticationWasNotPerformed=" + this.offlineDataAuthenticationWasNotPerformed + ", cdaFailed=" + this.cdaFailed + ", isTc=" + this.isTc + ", switchOtherInterfaceIfOdaFailed=" + this.switchOtherInterfaceIfOdaFailed + ", processOnlineIfCdaFailed=" + this.processOnlineIfCdaFailed + ", requestedServiceNotAllowedForCardProduct=" + this.requestedServiceNotAllowedForCardProduct + ", cardAppearsOnTerminalExceptionFile=" + this.cardAppearsOnTerminalExceptionFile + ", iccDataMissing=" + this.iccDataMissing + ", expiredApplication=" + this.expiredApplication + ", declineIfCardExpired=" + this.declineIfCardExpired + ", processOnlineIfCardExpired=" + this.processOnlineIfCardExpired + ", applicationNotEffectiveYet=" + this.applicationNotEffectiveYet + ")";
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1, and the running value is multiplied by 31 before the next flag is
        // added, so earlier fields carry larger weights. For example, all flags false gives 0,
        // only applicationNotEffectiveYet set gives 1, and only processOnlineIfCardExpired set
        // gives 31. The weights for the earliest fields exceed the int range and wrap.
        int result = this.isAAC ? 1 : 0;
        result = 31 * result + (this.pidLimitReached ? 1 : 0);
        result = 31 * result + (this.offlineDataAuthenticationWasNotPerformed ? 1 : 0);
        result = 31 * result + (this.cdaFailed ? 1 : 0);
        result = 31 * result + (this.isTc ? 1 : 0);
        result = 31 * result + (this.switchOtherInterfaceIfOdaFailed ? 1 : 0);
        result = 31 * result + (this.processOnlineIfCdaFailed ? 1 : 0);
        result = 31 * result + (this.requestedServiceNotAllowedForCardProduct ? 1 : 0);
        result = 31 * result + (this.cardAppearsOnTerminalExceptionFile ? 1 : 0);
        result = 31 * result + (this.iccDataMissing ? 1 : 0);
        result = 31 * result + (this.expiredApplication ? 1 : 0);
        result = 31 * result + (this.declineIfCardExpired ? 1 : 0);
        result = 31 * result + (this.processOnlineIfCardExpired ? 1 : 0);
        result = 31 * result + (this.applicationNotEffectiveYet ? 1 : 0);
        return result;
    }

    /**
     * Takes fourteen positional booleans in field declaration order; a swapped pair still
     * compiles, so callers must keep to this order.
     */
    public TerminalActionAnalysisData(boolean isAAC, boolean pidLimitReached, boolean offlineDataAuthenticationWasNotPerformed, boolean cdaFailed, boolean isTc, boolean switchOtherInterfaceIfOdaFailed, boolean processOnlineIfCdaFailed, boolean requestedServiceNotAllowedForCardProduct, boolean cardAppearsOnTerminalExceptionFile, boolean iccDataMissing, boolean expiredApplication, boolean declineIfCardExpired, boolean processOnlineIfCardExpired, boolean applicationNotEffectiveYet) {
        this.isAAC = isAAC;
        this.pidLimitReached = pidLimitReached;
        this.offlineDataAuthenticationWasNotPerformed = offlineDataAuthenticationWasNotPerformed;
        this.cdaFailed = cdaFailed;
        this.isTc = isTc;
        this.switchOtherInterfaceIfOdaFailed = switchOtherInterfaceIfOdaFailed;
        this.processOnlineIfCdaFailed = processOnlineIfCdaFailed;
        this.requestedServiceNotAllowedForCardProduct = requestedServiceNotAllowedForCardProduct;
        this.cardAppearsOnTerminalExceptionFile = cardAppearsOnTerminalExceptionFile;
        this.iccDataMissing = iccDataMissing;
        this.expiredApplication = expiredApplication;
        this.declineIfCardExpired = declineIfCardExpired;
        this.processOnlineIfCardExpired = processOnlineIfCardExpired;
        this.applicationNotEffectiveYet = applicationNotEffectiveYet;
    }
}
