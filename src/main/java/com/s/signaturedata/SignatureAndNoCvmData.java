/*
 * Immutable value holding seven booleans for the signature and no-CVM path. Among them are
 * cdCvmSupported and cdCvmPerformed, which SelectionRule tests together to choose its branch.
 * equals, hashCode and toString cover all seven fields in declaration order.
 */
package com.s.signaturedata;

public final class SignatureAndNoCvmData {
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SignatureAndNoCvmData) {
                SignatureAndNoCvmData other = (SignatureAndNoCvmData) o;
                // Equal only when all seven flags match; identity returns true early, and any
                // object that is not a SignatureAndNoCvmData, including null, returns false.
                if (this.signatureRequired == other.signatureRequired && this.signatureSupported == other.signatureSupported && this.cvmFallbackToSignatureAllowed == other.cvmFallbackToSignatureAllowed && this.cdCvmSupported == other.cdCvmSupported && this.cvmFallbackToNoCvmAllowed == other.cvmFallbackToNoCvmAllowed && this.noCvmRequired == other.noCvmRequired && this.cdCvmPerformed == other.cdCvmPerformed) {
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
        // The labels use the is-prefixed parameter names rather than the field names.
        return "SignatureAndNoCvmData(isSignatureRequired=" + this.signatureRequired + ", isSignatureSupported=" + this.signatureSupported + ", isCvmFallbackToSignatureAllowed=" + this.cvmFallbackToSignatureAllowed + ", isCdCvmSupported=" + this.cdCvmSupported + ", isCvmFallbackToNoCvmAllowed=" + this.cvmFallbackToNoCvmAllowed + ", isNoCvmRequired=" + this.noCvmRequired + ", isCdCvmPerformed=" + this.cdCvmPerformed + ")";
    }

    @Override
    public final int hashCode() {
        // Each flag adds 0 or 1 times a power of 31 set by its position, from signatureRequired at
        // 31^6 through signatureSupported at 31^5 down to cdCvmPerformed at 1. For example,
        // cdCvmSupported and cdCvmPerformed true with all else false gives 29791 + 1 = 29792.
        int hashCode = this.signatureRequired ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        int result = hashCode * 31;
        hashCode = this.signatureSupported ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.cvmFallbackToSignatureAllowed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        result = (result + hashCode) * 31;
        hashCode = this.cdCvmSupported ? 1 : 0;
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
        hashCode = this.cdCvmPerformed ? 1 : 0;
        if (hashCode != 0) {
            hashCode = 1;
        }

        return result + hashCode;
    }

    /**
     * The arguments are positional booleans, and SignatureAndNoCvmDataResolver passes them in
     * exactly this order, so reordering the parameters would silently swap their meanings.
     */
    public SignatureAndNoCvmData(boolean isSignatureRequired, boolean isSignatureSupported, boolean isCvmFallbackToSignatureAllowed, boolean isCdCvmSupported, boolean isCvmFallbackToNoCvmAllowed, boolean isNoCvmRequired, boolean isCdCvmPerformed) {
        this.signatureRequired = isSignatureRequired;
        this.signatureSupported = isSignatureSupported;
        this.cvmFallbackToSignatureAllowed = isCvmFallbackToSignatureAllowed;
        this.cdCvmSupported = isCdCvmSupported;
        this.cvmFallbackToNoCvmAllowed = isCvmFallbackToNoCvmAllowed;
        this.noCvmRequired = isNoCvmRequired;
        this.cdCvmPerformed = isCdCvmPerformed;
    }

    /**
     * All-false default, reachable only from inside this class.
     */
    private SignatureAndNoCvmData() {
        this(false, false, false, false, false, false, false);
    }

    public final boolean signatureRequired;
    public final boolean signatureSupported;
    public final boolean cvmFallbackToSignatureAllowed;
    public final boolean cdCvmSupported;
    public final boolean cvmFallbackToNoCvmAllowed;
    public final boolean noCvmRequired;
    public final boolean cdCvmPerformed;
}
