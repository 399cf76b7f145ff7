/*
 * Immutable value holding the seven booleans that the confirmation code, signature and no-CVM
 * outcome consumers read through public fields. CdCvmMobileOnlyDataResolver builds each instance.
 * equals, hashCode and toString cover all seven fields, and a static helper caches the process
 * start uptime.
 */
package com.s.mobilecvmdata;

import android.os.Process;

public final class CdCvmMobileOnlyData {
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CdCvmMobileOnlyData) {
                CdCvmMobileOnlyData other = (CdCvmMobileOnlyData) o;
                // Equal only when all seven flags match; the same reference returns true earlier,
                // and null or another type fails the instanceof test.
                if (this.ccvPerformedAndFailed == other.ccvPerformedAndFailed && this.ccvPerformed == other.ccvPerformed && this.cvmFallbackToSignatureAllowed == other.cvmFallbackToSignatureAllowed && this.signatureSupported == other.signatureSupported && this.cvmFallbackToNoCvmAllowed == other.cvmFallbackToNoCvmAllowed && this.noCvmRequired == other.noCvmRequired && this.cvmRequired == other.cvmRequired) {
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
        return "CdCvmMobileOnlyData(isCcvPerformedAndFailed=" + this.ccvPerformedAndFailed + ", isCcvPerformed=" + this.ccvPerformed + ", isCvmFallbackToSignatureAllowed=" + this.cvmFallbackToSignatureAllowed + ", isSignatureSupported=" + this.signatureSupported + ", isCvmFallbackToNoCvmAllowed=" + this.cvmFallbackToNoCvmAllowed + ", isNoCvmRequired=" + this.noCvmRequired + ", isCvmRequired=" + this.cvmRequired + ")";
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 and is folded in field order with multiplier 31, so
        // ccvPerformedAndFailed weighs 31^6 = 887503681 and cvmRequired weighs 1. For example,
        // only cvmFallbackToNoCvmAllowed true gives 961, and all false gives 0. Keep this fold in
        // step with the fields compared in equals.
        int hashCode = this.ccvPerformedAndFailed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        int result = hashCode * 31;
        hashCode = this.ccvPerformed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.cvmFallbackToSignatureAllowed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.signatureSupported ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.cvmFallbackToNoCvmAllowed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.noCvmRequired ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.cvmRequired ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        return result + hashCode;
    }

    /**
     * The arguments are positional and easy to swap: the first is ccvPerformedAndFailed and the
     * second ccvPerformed, the reverse of the order in which the resolver computes them.
     */
    public CdCvmMobileOnlyData(boolean ccvPerformedAndFailed, boolean isCcvPerformed, boolean isCvmFallbackToSignatureAllowed, boolean isSignatureSupported, boolean isCvmFallbackToNoCvmAllowed, boolean isNoCvmRequired, boolean isCvmRequired) {
        this.ccvPerformedAndFailed = ccvPerformedAndFailed;
        this.ccvPerformed = isCcvPerformed;
        this.cvmFallbackToSignatureAllowed = isCvmFallbackToSignatureAllowed;
        this.signatureSupported = isSignatureSupported;
        this.cvmFallbackToNoCvmAllowed = isCvmFallbackToNoCvmAllowed;
        this.noCvmRequired = isNoCvmRequired;
        this.cvmRequired = isCvmRequired;
    }

    /**
     * Builds an all-false instance; being private, only code inside this class can call it.
     */
    private CdCvmMobileOnlyData() {
        this(false, false, false, false, false, false, false);
    }

    // Refreshes the cached start uptime once every 6226149 calls
    public static int nextStartTime() {
        if (callCount++ % 6226149 == 0) {
            // The int cast keeps only the low 32 bits of the long uptime.
            startTime = (int) Process.getStartUptimeMillis();
        }

        return startTime;
    }

    public static int callCount;
    public static int startTime;
    public final boolean ccvPerformedAndFailed;
    public final boolean ccvPerformed;
    public final boolean cvmFallbackToSignatureAllowed;
    public final boolean signatureSupported;
    public final boolean cvmFallbackToNoCvmAllowed;
    public final boolean noCvmRequired;
    public final boolean cvmRequired;

}
