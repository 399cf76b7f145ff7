package com.s.message;

import com.s.identity.Identifier;

/**
 * Builds a message. The parts have several names across the components (sender or source,
 * recipient or receiver or target, operation or type, body or payload); each is read from the
 * first that is set. A message given only a key takes the key as its type: the handlers of a
 * component whose factories set a key are registered under it.
 */
public final class MessageBuilder {
    public Identifier source;
    public Identifier sender;
    public Identifier target;
    public Identifier recipient;
    public Identifier receiver;
    public Identifier type;
    public Identifier operation;
    public Identifier replyTo;
    public Object payload;
    public Object body;
    public Identifier key;
    public Identifier primaryKey;
    public Identifier targetKey;
    public Identifier factoryKey;
    public Identifier session;
    public Identifier sessionId;
    public Object options;

    public Message build() {
        final Identifier from = source != null ? source : sender;
        final Identifier to = target != null ? target : recipient != null ? recipient : receiver;
        final Identifier kind = type != null ? type : operation != null ? operation : key;
        if (to == null || kind == null) {
            throw new IllegalStateException("A message needs a target and a type");
        }
        return new Message(from, to, kind, replyTo, payload != null ? payload : body,
                key != null ? key : primaryKey != null ? primaryKey : targetKey != null ? targetKey : factoryKey,
                session != null ? session : sessionId, options);
    }
}
