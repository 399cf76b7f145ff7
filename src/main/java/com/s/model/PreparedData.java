package com.s.model;

/**
 * A certification authority's public key, as the crypto service answers CryptoOperations.prepare
 * for a RID and key index (the client's terminalPayload request): the modulus and the exponent
 * that recover the issuer's certificate (SdkCertificateLoader reads them as the CA public key).
 */
public final class PreparedData {
    private final byte[] modulus;
    private final byte[] exponent;

    public PreparedData(final byte[] modulus, final byte[] exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public byte[] getModulus() {
        return modulus;
    }

    public byte[] getExponent() {
        return exponent;
    }
}
