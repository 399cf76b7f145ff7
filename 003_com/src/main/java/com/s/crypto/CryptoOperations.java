package com.s.crypto;

import com.s.address.Address;
import com.s.address.AddressSpace;

/**
 * One Address per crypto operation name, all in the default address space. CryptoService registers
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

    Address randomNumberCipher = new Address(AddressSpace.getDefault(), randomNumberOp);
    Address caKeyPresentCipher = new Address(AddressSpace.getDefault(), caKeyPresentCheckOp);
    Address issuerRevokedCipher = new Address(AddressSpace.getDefault(), issuerRevokedOp);
    Address caPublicKeyCipher = new Address(AddressSpace.getDefault(), caPublicKeyOp);
    Address sha1Cipher = new Address(AddressSpace.getDefault(), sha1Op);
    Address md5Cipher = new Address(AddressSpace.getDefault(), md5Op);
    Address sha256Cipher = new Address(AddressSpace.getDefault(), sha256Op);
    Address decryptCipher = new Address(AddressSpace.getDefault(), decryptOp);

}
