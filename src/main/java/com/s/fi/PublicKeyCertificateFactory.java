package com.s.fi;

import com.s.ge.Transformer;
import com.s.logging.Logger;

public class PublicKeyCertificateFactory {

    static {
        Logger.create("ContactlessReaderSdk::core", PublicKeyCertificateFactory.class.getSimpleName(), "3.0.4");
    }

    private PublicKeyCertificateFactory() {
    }

    // Returns null when the certificate cannot be built.
    public static PublicKeyCertificate createIccCertificate(byte[] certificate, byte[] remainder,
                                                                       byte[] certificateTail, byte[] exponentBytes,
                                                                       int schemeExpectedLength, byte[] extraData, Transformer hasher) {
        try {
            return new IccPublicKeyCertificate(certificate, remainder, certificateTail, exponentBytes, schemeExpectedLength, extraData, hasher);
        } catch (Exception e) {
        }

        return null;
    }

    // Returns null when the certificate cannot be built.
    public static PublicKeyCertificate createIssuerCertificate(byte[] certificate, byte[] exponentBytes,
                                                 byte[] certificateTail, byte[] remainder,
                                                 int schemeExpectedLength, Transformer hasher) {
        try {
            return new IssuerPublicKeyCertificate(certificate, exponentBytes, certificateTail, remainder, schemeExpectedLength, hasher);
        } catch (Exception ex) {
        }

        return null;
    }
}
