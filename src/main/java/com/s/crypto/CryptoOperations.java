package com.s.crypto;

import com.s.identity.Identifier;
import com.s.identity.IdSource;

/**
 * One Identifier per crypto operation name, all in the default address space. CryptoService registers
 * its handlers under these addresses, and CryptoServiceClient stamps them on requests, so both
 * sides read the same instance.
 */
public final class CryptoOperations {

    private final String randomNumberOp = "GENERATE_RANDOM_NUMBER";
    private final String caKeyPresentCheckOp = "CHECK_CA_PUBLIC_KEY_PRESENT";
    private final String issuerRevokedOp = "CHECK_ISSUER_CERTIFICATE_REVOKED";
    private final String caPublicKeyOp = "GET_CA_PUBLIC_KEY";
    private final String sha1Op = "CALCULATE_SHA-1";
    private final String md5Op = "CALCULATE_MD5";
    private final String sha256Op = "CALCULATE_SHA-256";
    private final String decryptOp = "DECRYPT_DATA";

    Identifier randomNumberCipher = new Identifier(IdSource.current(), randomNumberOp);
    Identifier caKeyPresentCipher = new Identifier(IdSource.current(), caKeyPresentCheckOp);
    Identifier issuerRevokedCipher = new Identifier(IdSource.current(), issuerRevokedOp);
    Identifier caPublicKeyCipher = new Identifier(IdSource.current(), caPublicKeyOp);
    Identifier sha1Cipher = new Identifier(IdSource.current(), sha1Op);
    Identifier md5Cipher = new Identifier(IdSource.current(), md5Op);
    Identifier sha256Cipher = new Identifier(IdSource.current(), sha256Op);
    Identifier decryptCipher = new Identifier(IdSource.current(), decryptOp);

}
