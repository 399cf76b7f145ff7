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
                                                                       int schemeExpectedLength, byte[] extraData, Transformer stripe) {
        try {
            PublicKeyCertificate condition2 = new IccPublicKeyCertificate(certificate, remainder, certificateTail, exponentBytes, schemeExpectedLength, extraData, stripe);
            return condition2;
        } catch (Exception e) {
        }

        return null;
    }

    // Returns null when the certificate cannot be built.
    public static PublicKeyCertificate createIssuerCertificate(byte[] certificate, byte[] exponentBytes,
                                                 byte[] certificateTail, byte[] remainder,
                                                 int schemeExpectedLength, Transformer stripe) {
        try {
            PublicKeyCertificate cert = new IssuerPublicKeyCertificate(certificate, exponentBytes, certificateTail, remainder, schemeExpectedLength, stripe);
            return cert;
        } catch (Exception ex) {
        }

        return null;
    }
}
