package com.s.fi;

import com.s.assessment.Assessment;
import com.s.bytes.ByteData;
import com.zalratec.checks.ArrayEqualityCheck;
import com.zalratec.checks.CodeFourCheck;
import com.s.ge.Transformer;
import com.s.errors.CertificateValidationException;

public final class IccPublicKeyCertificate extends BasePublicKeyCertificate {
    public IccPublicKeyCertificate(byte[] certificate, byte[] remainder, byte[] reminderSub,
                            byte[] exponent, int expectedLength, byte[] altExponent, Transformer hasher) {
        super(certificate, remainder, reminderSub, exponent, altExponent, expectedLength, 10, hasher);
    }

    @Override
    protected final byte[] buildKeyBytes() {
        byte[] dataToHash = new byte[super.certificate.length + super.certificateTail.length +
                super.remainder.length - 22 + ((super.extraData == null) ? 0 : super.extraData.length)];
        System.arraycopy(super.certificate, 1, dataToHash, 0, super.certificate.length - 22);
        System.arraycopy(super.certificateTail, 0, dataToHash, super.certificate.length - 22, super.certificateTail.length);
        ByteData.wrap(super.certificateTail).dump();
        System.arraycopy(super.remainder, 0, dataToHash, super.certificate.length + super.certificateTail.length - 22, super.remainder.length);
        ByteData.wrap(super.remainder).dump();
        ByteData.wrap(dataToHash).dump();
        if (super.extraData != null) {
            System.arraycopy(super.extraData, 0, dataToHash, super.certificate.length + super.certificateTail.length +
                    super.remainder.length - 22, super.extraData.length);
        }
        ByteData.wrap(dataToHash).dump();
        return dataToHash;
    }

    @Override
    protected final void checkModulus() {
        super.modulus = new byte[super.modulusLength];
        try {
            if ((super.modulusLength <= super.expectedLength - 42 &&
                    super.expectedLength - 42 - super.modulusLength != 0) ||
                    super.certificateTail == null) {
                System.arraycopy(super.certificate, 21, super.modulus, 0, super.modulusLength);

                return;
            }
            System.arraycopy(super.certificate, 21, super.modulus, 0, super.modulusLength - super.certificateTail.length);
            System.arraycopy(super.certificateTail, 0, super.modulus, super.modulusLength - super.certificateTail.length, super.certificateTail.length);

        } catch (Exception ex) {
            throw new CertificateValidationException("Incorrect ICC Public Key Modulus Information");
        }
    }

    @Override
    protected final Assessment createExponentCheck() {
        return new CodeFourCheck((super.tagVersion[0]));
    }

    @Override
    protected final Assessment createAssessment() {
        return new ArrayEqualityCheck(super.certificateBody, super.exponentBytes);
    }
}
