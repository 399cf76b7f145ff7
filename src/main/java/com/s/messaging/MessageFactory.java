package com.s.messaging;

import com.s.identity.Identifier;

/** Builds the messages that a component sends; each message's source is the owner. */
public abstract class MessageFactory {
    protected final Identifier ownerId;
    protected final Identifier origin;

    public MessageFactory(final Identifier ownerId) {
        this.ownerId = ownerId;
        this.origin = ownerId;
    }

    public Identifier getOwnerId() {
        return ownerId;
    }
}
