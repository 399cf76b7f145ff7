/*
 * Builds request messages for CryptoService, one method per operation. Each sets the caller's
 * session as sender, the service address as recipient and the matching Identifier from the shared
 * CryptoOperations as operation, then wraps its arguments in a payload. The operation field is
 * what routes a request to a handler, since several methods share a payload type.
 */
package com.s.crypto;

import com.s.identity.Identifier;
import com.s.algorithm.Algorithm;
import com.s.messaging.MessageFactory;
import com.s.ez.TriplePayload;
import com.s.ez.IntPayload;
import com.s.ez.KeyValuePayload;
import com.s.ez.TimedPayload;
import com.s.ez.TriplePayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;

public final class CryptoServiceClient extends MessageFactory implements Algorithm {

    private CryptoOperations commandSet;

    /**
     * Service address, given both to MessageFactory and as the recipient of every built request.
     */
    private Identifier cipher;

    public CryptoServiceClient(CryptoOperations commandSet, Identifier cipher) {
        super(cipher);
        this.commandSet = commandSet;
        this.cipher = cipher;
    }

    @Override
    public final Message intPayload(Identifier session, int randomNumber) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        // The operation Identifier must be the same instance the service registered, which holds
        // when both sides share one CryptoOperations.
        apduRequest.operation = commandSet.randomNumberCipher;
        // The payload carries the caller's value.
        apduRequest.payload = new IntPayload(randomNumber);
        return apduRequest.build();
    }

    @Override
    public final Message terminalCaKeyPayload(Identifier session, byte[] rid, byte[] caKeyIndex) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        apduRequest.operation = commandSet.caKeyPresentCipher;
        // This uses the same payload type as the CA public key request, so only the operation
        // tells a presence check apart from a key fetch.
        apduRequest.payload = new KeyValuePayload(rid, caKeyIndex);
        return apduRequest.build();
    }

    @Override
    public final Message buildPayload(Identifier session, byte[] rid, byte[] publicKeyIndex, byte[] certificateSerial) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        apduRequest.operation = commandSet.issuerRevokedCipher;
        // The issuer revocation check is keyed by RID, public key index and certificate serial,
        // and decryption also uses TriplePayload.
        apduRequest.payload = new TriplePayload(rid, publicKeyIndex, certificateSerial);
        return apduRequest.build();
    }

    @Override
    public final Message terminalPayload(Identifier session, byte[] rid, byte[] publicKeyIndex) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        apduRequest.operation = commandSet.caPublicKeyCipher;
        apduRequest.payload = new KeyValuePayload(rid, publicKeyIndex);
        return apduRequest.build();
    }

    /**
     * Sent as the SHA-1 operation. The payload starts at the given offset.
     */
    @Override
    public final Message timedPayload(Identifier session, byte[] data, int offset, int length) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        apduRequest.operation = commandSet.sha1Cipher;
        // offset and length go to the payload unchanged, and no bounds check is made here against
        // data.
        apduRequest.payload = new TimedPayload(data, offset, length);
        return apduRequest.build();
    }

    @Override
    public final Message triplePayload(Identifier session, byte[] r, byte[] s, byte[] n) {
        MessageBuilder apduRequest = new MessageBuilder();
        apduRequest.sender = session;
        apduRequest.recipient = cipher;
        apduRequest.operation = commandSet.decryptCipher;
        apduRequest.payload = new TriplePayload(r, s, n);
        return apduRequest.build();
    }
}
