package com.s.algorithm;

import com.s.identity.Identifier;
import com.s.message.Message;

/** The requests that the crypto service answers, each from the given session to the service. */
public interface Algorithm {
    /** A random number of the payload's length. */
    Message intPayload(Identifier session, int randomNumber);

    /** Whether the CA public key of this RID and index is present. */
    Message terminalCaKeyPayload(Identifier session, byte[] rid, byte[] caKeyIndex);

    /** Whether the issuer certificate of this RID, CA key index and serial number is revoked. */
    Message buildPayload(Identifier session, byte[] rid, byte[] publicKeyIndex, byte[] certificateSerial);

    /** The CA public key of this RID and index. */
    Message terminalPayload(Identifier session, byte[] rid, byte[] publicKeyIndex);

    /** The SHA-1 hash of the data's first length bytes. */
    Message timedPayload(Identifier session, byte[] data, int offset, int length);

    /** The RSA recovery of data r with exponent s and modulus n. */
    Message triplePayload(Identifier session, byte[] r, byte[] s, byte[] n);
}
