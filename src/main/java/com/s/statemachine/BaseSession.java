package com.s.statemachine;

import com.s.handlers.Handler;
import com.s.identity.Identifier;

import java.util.HashMap;
import java.util.Map;

/** One state: the handler for each message type it takes. */
public class BaseSession {
    private final Identifier id;
    private final Map<Identifier, Handler> handlers = new HashMap<>();

    public BaseSession(final Identifier id) {
        this.id = id;
    }

    public final Identifier getId() {
        return id;
    }

    public final void addHandler(final Identifier type, final Handler handler) {
        handlers.put(type, handler);
    }

    public final Handler handlerFor(final Identifier type) {
        return handlers.get(type);
    }
}
