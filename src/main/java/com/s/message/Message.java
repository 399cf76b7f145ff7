package com.s.message;

import com.s.identity.Identifier;

/**
 * What components send each other: from a source to a target, of a type that the target's
 * current state has a handler for, with a payload and the component to answer.
 */
public final class Message {
    private final Identifier source;
    private final Identifier target;
    private final Identifier type;
    private final Identifier replyTo;
    private final Object payload;
    private final Identifier key;
    private final Identifier session;
    private final Object options;

    Message(final Identifier source, final Identifier target, final Identifier type, final Identifier replyTo,
            final Object payload, final Identifier key, final Identifier session, final Object options) {
        this.source = source;
        this.target = target;
        this.type = type;
        this.replyTo = replyTo;
        this.payload = payload;
        this.key = key;
        this.session = session;
        this.options = options;
    }

    public Identifier getSource() {
        return source;
    }

    public Identifier getTarget() {
        return target;
    }

    public Identifier getType() {
        return type;
    }

    public Identifier getReplyTo() {
        return replyTo;
    }

    public Object getPayload() {
        return payload;
    }

    public Object payload() {
        return payload;
    }

    public Identifier getKey() {
        return key;
    }

    public Identifier getSession() {
        return session;
    }

    public Object getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return type + " " + source + " -> " + target;
    }
}
