package com.gardatia.session;

import com.s.action.ActionContext;
import com.s.auth.AuthenticationData;
import com.s.bytes.ByteData;
import com.s.fi.PublicKeyCertificateFactory;
import com.s.crypto.PublicKeyCipher;
import com.s.crypto.VerificationChoice;
import com.s.errors.SessionException;
import com.s.logging.Logger;
import com.s.gs.TagStore;
import com.s.tags.TagStorePair;
import com.s.tlv.ByteTag;

public final class SdkCertificateLoader {
    public Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    public TagStore commandSource;
    public AuthenticationData authenticationData;
    public PublicKeyCipher verifier;
    private TagStore responseTagStore;
    private VerificationChoice verifierChoice;

    public SdkCertificateLoader(AuthenticationData authenticationData, ActionContext actionContext, VerificationChoice verifierChoice, PublicKeyCipher verifier) {
        this.authenticationData = authenticationData;
        this.responseTagStore = ((TagStorePair) actionContext.getData()).getResponseStore();
        this.commandSource = ((TagStorePair) actionContext.getData()).getCommandStore();
        this.verifierChoice = verifierChoice;
        this.verifier = verifier;
    }

    public final byte[] getTagValue(int tag) {
        return (null != commandSource.get(tag)) ? commandSource.get(tag).getConnection().toByteArray() : null;
    }

    public final void loadIccCertificate() throws SessionException {
        byte[] encryptedCertificate = getTagValue(144);
        byte[] publicKeyExponent = getTagValue(40754);
        byte[] remainder = (null != getTagValue(146)) ? getTagValue(146) : new byte[0];
        if (encryptedCertificate == null || publicKeyExponent == null) {
            return;
        }

        if (encryptedCertificate.length != authenticationData.caPublicKey.getModulus().length) {
            int expectedLength = authenticationData.caPublicKey.getModulus().length;
            int receivedLength = encryptedCertificate.length;

            return;
        }

        byte[] decryptedCertBytes = verifier.encrypt(encryptedCertificate, authenticationData.caPublicKey.getModulus(), authenticationData.caPublicKey.getExponent());

        byte[] prngFactorOne = ((ByteTag) commandSource.get(90)).getBytes();
        authenticationData.issuerPublicKey = PublicKeyCertificateFactory.createIssuerCertificate(decryptedCertBytes,
                publicKeyExponent, remainder, prngFactorOne, authenticationData.caPublicKey.getModulus().length, verifierChoice);
    }

    public final void loadIssuerKey() throws SessionException {
        byte[] encryptedIssuerCert = getTagValue(40774);
        byte[] issuerExponent = getTagValue(40775);
        byte[] remainder = (null != getTagValue(40776)) ? getTagValue(40776) : new byte[0];
        if (encryptedIssuerCert == null ||
                issuerExponent == null) {
            return;
        }

        if (encryptedIssuerCert.length != authenticationData.issuerPublicKey.getModulusLength()) {
            int expectedLength = authenticationData.issuerPublicKey.getModulus().length;
            int receivedLength = encryptedIssuerCert.length;

            return;
        }
        byte[] decryptedCertBytes = verifier.encrypt(encryptedIssuerCert, authenticationData.issuerPublicKey.getModulus(), authenticationData.issuerPublicKey.getRemainder());
        byte[] prngFactorOne = ((ByteTag) commandSource.get(90)).getBytes();
        byte[] xorTwo = responseTagStore.get(-16777195).getConnection().toByteArray();
        ByteData.wrap(xorTwo).dump();
        authenticationData.iccPublicKey = PublicKeyCertificateFactory.createIccCertificate(decryptedCertBytes,
                issuerExponent, remainder, prngFactorOne, authenticationData.issuerPublicKey.getModulusLength(), xorTwo, verifierChoice);
    }
}
