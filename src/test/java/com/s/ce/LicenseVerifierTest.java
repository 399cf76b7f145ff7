package com.s.ce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lorlatec.oda.RecoveredDataValidator;
import com.s.cl.OdaKeyRetrievalConfig;
import com.s.dq.ByteCodec;
import com.s.dq.ByteConverter;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recovery of an issuer public-key certificate with the CA key (EMV Book 2 layout). */
@RunWith(RobolectricTestRunner.class)
public class LicenseVerifierTest {
    private static final byte[] PAN = ByteCodec.splitNibbles(ByteConverter.hexToBytes("4761739001010010"));

    private static LicenseVerifier issuerCertificate(final int format, final int expectedFormat) throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        final RSAPrivateCrtKey ca = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
        final byte[] modulus = unsigned(ca.getModulus());
        final byte[] issuerKey = new byte[modulus.length + 8];
        Arrays.fill(issuerKey, (byte) 0x5A);
        // Header, format, issuer identifier 47617390, expiry, serial, SHA-1, RSA, key and exponent
        // lengths, the key's leftmost digits, the hash result and the trailer.
        final byte[] data = new byte[modulus.length];
        System.arraycopy(hex("6A" + String.format("%02X", format) + "47617390" + "1230" + "000001"
                + "0101" + String.format("%02X", issuerKey.length) + "01"), 0, data, 0, 15);
        System.arraycopy(issuerKey, 0, data, 15, modulus.length - 36);
        data[data.length - 1] = (byte) 0xBC;
        final byte[] signed = unsigned(new BigInteger(1, data).modPow(ca.getPrivateExponent(), ca.getModulus()));
        final byte[] signature = new byte[modulus.length];
        System.arraycopy(signed, 0, signature, modulus.length - signed.length, signed.length);
        final byte[] remainder = Arrays.copyOfRange(issuerKey, modulus.length - 36, issuerKey.length);
        return new LicenseVerifier(new OdaKeyRetrievalConfig(modulus, new Tlv("90", signature),
                new Tlv("", unsigned(ca.getPublicExponent())), new Tlv("9F32", new byte[] {3}),
                new Tlv("92", remainder), PAN, 4, new RecoveredDataValidator((byte) expectedFormat)));
    }

    private static byte[] hex(final String hex) {
        return ByteConverter.hexToBytes(hex);
    }

    private static byte[] unsigned(final BigInteger value) {
        final byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    @Test
    public void theIssuerKeyIsRecoveredFromItsCertificateButTheHashCheckIsHidden() throws Exception {
        final LicenseVerifier verifier = issuerCertificate(2, 2);

        assertTrue(verifier.hasValidSignatureLength());
        assertTrue(verifier.isAcceptedByPolicy());
        assertTrue(verifier.isFirstByteOne());
        assertTrue(verifier.isLicenseKeyValid());
        final byte[] issuerKey = new byte[verifier.modulus.length + 8];
        Arrays.fill(issuerKey, (byte) 0x5A);
        assertArrayEquals(issuerKey, verifier.keyMaterial());
        // The digest's class and method names come from the obfuscator's hidden tables.
        assertThrows(IndexOutOfBoundsException.class, () -> verifier.verifyDigest(new byte[0]));
    }

    @Test
    public void aCertificateOfAnotherFormatOrForAnotherPanIsRejected() throws Exception {
        assertFalse(issuerCertificate(4, 2).isAcceptedByPolicy());

        final LicenseVerifier verifier = issuerCertificate(2, 2);
        verifier.reference[1] = 8;
        assertFalse(verifier.isLicenseKeyValid());
    }
}
