package com.s.fi;

import com.s.assessment.Assessment;
import com.zalratec.checks.CodeTwoCheck;
import com.zalratec.checks.PrefixMatchCheck;
import com.s.ge.Transformer;
import com.s.errors.CertificateValidationException;

public final class IssuerPublicKeyCertificate extends BasePublicKeyCertificate {
    public static int callCounter = 0;
    public static int cachedFreeMemory = 0;

    public IssuerPublicKeyCertificate(byte[] certificate, byte[] remainder,
                              byte[] reminderSub, byte[] exponent,
                              int schemeExpectedLength, Transformer hasher) {
        super(certificate, remainder, reminderSub, exponent, null, schemeExpectedLength, 4, hasher);
    }

    @Override
    protected final byte[] buildKeyBytes() {
        byte[] dataToHash = new byte[super.certificate.length + super.certificateTail.length + super.remainder.length - 22];
        System.arraycopy(super.certificate, 1, dataToHash, 0, super.certificate.length - 22);
        System.arraycopy(super.certificateTail, 0, dataToHash, super.certificate.length - 22, super.certificateTail.length);
        System.arraycopy(super.remainder, 0, dataToHash, super.certificate.length + super.certificateTail.length - 22, super.remainder.length);
        return dataToHash;
    }

    @Override
    protected final void checkModulus() {
        super.modulus = new byte[super.modulusLength];
        try {
            if ((super.modulusLength <= super.expectedLength - 36 &&
                    super.expectedLength - 36 - super.modulusLength != 0) ||
                    super.certificateTail == null) {
                System.arraycopy(super.certificate, 15, super.modulus, 0, super.modulusLength);
                return;
            }
            System.arraycopy(super.certificate, 15, super.modulus, 0, super.modulusLength - super.certificateTail.length);
            System.arraycopy(super.certificateTail, 0, super.modulus, super.modulusLength - super.certificateTail.length, super.certificateTail.length);

        } catch (Exception e) {
            throw new CertificateValidationException("Incorrect Issuer Public Key Modulus Information");
        }

    }

    @Override
    protected final Assessment createExponentCheck() {
        return new CodeTwoCheck(super.tagVersion[0]);
    }

    @Override
    protected final Assessment createAssessment() {
        return new PrefixMatchCheck(super.certificateBody, super.exponentBytes);
    }

    // Refreshes the cached free memory only once every 6009531 calls.
    public static int getCachedFreeMemory() {
        int interval = 6009531;
        int slot = callCounter % interval;
        callCounter++;
        if (slot != 0) {
            return cachedFreeMemory;
        }
        int freeMemory = (int) Math.min(Runtime.getRuntime().freeMemory(), Integer.MAX_VALUE);
        cachedFreeMemory = freeMemory;
        return freeMemory;
    }

}
