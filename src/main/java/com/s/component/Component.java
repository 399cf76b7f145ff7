package com.s.component;

import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.messaging.MessageFactory;
import com.s.runtime.ActionContext;
import com.s.runtime.ExecutionMode;
import com.s.runtime.MachineData;
import com.s.statemachine.StateMachine;

import java.util.Collections;
import java.util.List;

/**
 * A part of the reader: it registers on the shared context under its id, and once started its
 * state machine handles the messages sent to it. Its message factory builds what others send it.
 */
public abstract class Component {
    protected final ActionContext context;
    protected final MachineData machineData;
    private final Identifier id;
    private final List<Identifier> clients;
    private final ExecutionMode mode;
    private StateMachine stateMachine;
    private MessageFactory messageFactory;

    protected Component(final ActionContext context, final Identifier id, final MachineData machineData,
            final List<Identifier> clients, final ExecutionMode mode) {
        this.context = context;
        this.id = id;
        this.machineData = machineData;
        this.clients = clients == null ? Collections.<Identifier>emptyList() : clients;
        this.mode = mode;
        context.register(this);
    }

    public abstract StateMachine createStateMachine();

    public abstract MessageFactory createMessageFactory();

    public final synchronized void start() {
        if (stateMachine == null) {
            stateMachine = createStateMachine();
        }
    }

    public final void onMessage(final Message message) {
        final StateMachine machine;
        synchronized (this) {
            machine = stateMachine;
        }
        if (machine == null) {
            throw new IllegalStateException(id + " isn't started");
        }
        machine.handle(message);
    }

    public final synchronized MessageFactory messageFactory() {
        if (messageFactory == null) {
            messageFactory = createMessageFactory();
        }
        return messageFactory;
    }

    /** The factory of another component, to build the messages sent to it. */
    protected final MessageFactory getMessageFactory(final Identifier component) {
        return context.getMessageFactory(component);
    }

    public final Identifier getComponentId() {
        return id;
    }

    public final List<Identifier> getClients() {
        return clients;
    }

    public final ExecutionMode getMode() {
        return mode;
    }
}
