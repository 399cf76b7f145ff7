package com.gardatia.cvm;

/**
 * What the CVM steps decide on: what the card asks for (PIN, no CVM), what was done (PIN bypassed,
 * signature verified) and whether a signature may stand in for a CVM that can't be done.
 */
public final class CvmState {
    public boolean pinRequired;
    public boolean pinBypassed;
    public boolean noCvmRequired;
    public boolean signatureVerified;
    public boolean cvmFallbackToSignatureAllowed;
}
