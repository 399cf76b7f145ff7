/*
 * Produces the three requests a kernel session handles: an APDU exchange, a power-on (named login
 * here) and a power-off. Each method fills a fresh MessageBuilder with a type identifier from the
 * shared CommandConfig, this factory's origin as source, the caller's session as target and the
 * caller's response identifier as reply address, then builds it. Only the APDU request carries
 * data; the other two get an EmptyPayload.
 */
package com.s.em;

import com.s.bytes.ByteData;
import com.s.messaging.MessageFactory;
import com.s.identity.Identifier;
import com.s.message.EmptyPayload;
import com.s.message.Message;
import com.s.message.MessageBuilder;
import com.zalratec.messaging.KernelMessageFactory;
import com.zalratec.payload.ApduPayload;

/**
 * Builds kernel requests whose type comes from CommandConfig, so they match the handlers that
 * DeviceModule registers under the same identifiers.
 */
public final class SessionFactory extends MessageFactory implements KernelMessageFactory {
    private CommandConfig configs;

    public SessionFactory(CommandConfig cfg, Identifier root) {
        super(root);
        this.configs = cfg;
    }

    @Override
    public final Message createApduCommand(Identifier parentSession, ByteData command, Identifier response) {
        MessageBuilder b = new MessageBuilder();
        // This type routes the message to ApduHandler, which casts the payload to ApduPayload, so
        // this type and the payload class set next must stay paired.
        b.type = this.configs.apduConfig;
        b.payload = new ApduPayload(command);
        // The source is this factory's origin, and replies go to the given response identifier.
        b.source = super.origin;
        b.target = parentSession;
        b.replyTo = response;

        return b.build();
    }

    @Override
    public final Message createLogin(Identifier parentSession, Identifier response) {
        MessageBuilder b = new MessageBuilder();
        // The login request is stamped with the power-on type, so PowerOnHandler is the handler
        // that receives it.
        b.type = this.configs.powerOnConfig;
        b.source = super.origin;
        b.target = parentSession;
        b.replyTo = response;
        b.payload = new EmptyPayload();

        return b.build();
    }

    @Override
    public final Message createPowerOff(Identifier parentSession, Identifier response) {
        MessageBuilder b = new MessageBuilder();
        b.type = this.configs.powerOffConfig;
        b.source = super.origin;
        b.target = parentSession;
        b.replyTo = response;
        b.payload = new EmptyPayload();

        return b.build();
    }
}
