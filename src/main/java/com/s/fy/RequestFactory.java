/*
 * Builds the kernel's event messages. Each method fills a new MessageBuilder with one event type
 * from the shared KernelEvents, the caller's identifier as receiver, ownerId as sender and a
 * payload, then returns the built message. KernelTerminal creates this factory with the events
 * object its state machine is keyed on, so each message reaches the command mapped to the same
 * event. No builder is kept between calls; only the events reference is stored.
 */
package com.s.fy;

import com.s.messaging.MessageFactory;
import com.s.ez.FlagPayload;
import com.gardatia.tags.DeviceMap;

public final class RequestFactory extends MessageFactory {

    private KernelEvents events;

        /**
         * Package-private, so only code in com.s.fy, such as KernelTerminal.createMessageFactory,
         * can create it; the identifier goes to the MessageFactory base.
         */
        RequestFactory(KernelEvents events, com.s.identity.Identifier state) {
        super(state);
        this.events = events;
    }

    /**
     * Seven builders, this one included, wrap the tags and needConfig flag in a FlagPayload and
     * differ only in event type.
     */
    public final com.s.message.Message contactlessDataMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.contactlessData();
        builder.receiver = state;
        // sender comes from the base class's ownerId, so every message names this factory's owner
        // no matter which receiver is given.
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    /**
     * Cancel carries an EmptyPayload; KernelTerminal maps the cancel event in both the contact and
     * contactless states, so the receiving state decides which cancel command runs.
     */
    public final com.s.message.Message cancelMessage(com.s.identity.Identifier state) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.cancel();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new com.s.message.EmptyPayload();
        return builder.build();
    }

    /**
     * Start uses a MapPayload with no flag; KernelTerminal maps startTransaction only in the
     * initial state.
     */
    public final com.s.message.Message startTransactionMessage(com.s.identity.Identifier state, DeviceMap tags) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.startTransaction();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new com.s.ez.MapPayload(tags);
        return builder.build();
    }

    public final com.s.message.Message enableAidResultMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.enableAidResult();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    public final com.s.message.Message appListMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.appList();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    public final com.s.message.Message configAppResultMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.configAppResult();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    public final com.s.message.Message sysAuthResultMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.sysAuthResult();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    /**
     * In the readAmount state this event runs ProcessMessageCommand.
     */
    public final com.s.message.Message amountMessage(com.s.identity.Identifier state, DeviceMap tags, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.amount();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(tags, needConfig);
        return builder.build();
    }

    /**
     * The only builder that takes a caller-supplied payload; the custom event is not mapped to a
     * command in KernelTerminal's state machine.
     */
    public final com.s.message.Message customMessage(com.s.identity.Identifier state, com.s.message.Payload body) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.custom();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = body;
        return builder.build();
    }

    public final com.s.message.Message setAidResultMessage(com.s.identity.Identifier state, DeviceMap deviceMap, boolean needConfig) {
        com.s.message.MessageBuilder builder = new com.s.message.MessageBuilder();
        builder.type = events.setAidResult();
        builder.receiver = state;
        builder.sender = ownerId;
        builder.body = new FlagPayload(deviceMap, needConfig);
        return builder.build();
    }

}
