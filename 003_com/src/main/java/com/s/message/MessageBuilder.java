package com.s.message;

import com.s.identity.Identifier;

public final class MessageBuilder {
    public Identifier source;
    public Identifier target;
    public Identifier type;
    public Identifier replyTo;
    public Object payload;

    public Message build() {
        if (target == null || type == null) {
            throw new IllegalStateException("A message needs a target and a type");
        }
        return new Message(source, target, type, replyTo, payload);
    }
}
