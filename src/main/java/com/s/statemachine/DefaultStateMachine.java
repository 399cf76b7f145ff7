package com.s.statemachine;

import com.s.handlers.Handler;
import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.runtime.MachineData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The first state added is the starting state. A message that the current state has no handler
 * for fails with IllegalStateException.
 */
public class DefaultStateMachine implements StateMachine {
    private final MachineData data;
    private final Identifier id;
    private final Map<Identifier, BaseSession> states = new LinkedHashMap<>();
    private BaseSession current;
    private final List<ErrorListener> listeners = new ArrayList<>();

    public DefaultStateMachine(final MachineData data, final Identifier id) {
        this.data = data;
        this.id = id;
    }

    @Override
    public final void addState(final BaseSession state) {
        states.put(state.getId(), state);
        if (current == null) {
            current = state;
        }
    }

    @Override
    public final void transitionTo(final Identifier state) {
        final BaseSession next = states.get(state);
        if (next == null) {
            throw new IllegalStateException(id + " has no state " + state);
        }
        current = next;
    }

    @Override
    public final Identifier getCurrentState() {
        return current == null ? null : current.getId();
    }

    @Override
    public final void handle(final Message message) {
        final Handler handler = current == null ? null : current.handlerFor(message.getType());
        if (handler == null) {
            throw new IllegalStateException(id + " in state " + getCurrentState() + " can't handle " + message);
        }
        handler.execute(message, data, this);
    }

    @Override
    public final void addComponent(final ErrorListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onError(final Message message, final Exception error) {
        for (final ErrorListener listener : listeners) {
            listener.onError(message, error);
        }
    }
}
