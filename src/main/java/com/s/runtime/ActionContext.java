package com.s.runtime;

import com.s.component.Component;
import com.s.gs.TransactionData;
import com.zalratec.action.ActionData;
import com.s.identity.Identifier;
import com.s.message.Message;
import com.s.messaging.MessageFactory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The bus that the reader's components share. Each component registers under its id; a message
 * goes to its target's state machine, at once for a SYNC component, else in turn on one worker
 * thread. A handler answers the request it is handling by dispatching a message with the request's
 * source, target and type: that answer goes to the request's replyTo, or else back to its source.
 */
public class ActionContext {
    private final Map<Identifier, Component> components = new LinkedHashMap<>();
    private final ActionData session = new TransactionData();
    /** The request that a component handles on this thread: a message it dispatches with the same keys answers it. */
    private final ThreadLocal<Message> handling = new ThreadLocal<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "ContactlessReaderSdk");
        thread.setDaemon(true);
        return thread;
    });

    /** The data that the transaction's components share: its tag stores and outcome builder. */
    public final ActionData session() {
        return session;
    }

    public final synchronized void register(final Component component) {
        components.put(component.getComponentId(), component);
    }

    public final synchronized Component getComponent(final Identifier id) {
        return components.get(id);
    }

    public final MessageFactory getMessageFactory(final Identifier id) {
        final Component component = getComponent(id);
        if (component == null) {
            throw new IllegalArgumentException("No component " + id);
        }
        return component.messageFactory();
    }

    /** Starts every registered component, in the order they registered. */
    public final void start() {
        final Component[] all;
        synchronized (this) {
            all = components.values().toArray(new Component[0]);
        }
        for (final Component component : all) {
            component.start();
        }
    }

    public final void dispatch(final Message message) {
        final Message request = handling.get();
        final Identifier back = request == null ? null
                : request.getReplyTo() != null ? request.getReplyTo() : request.getSource();
        if (back != null && key(request).equals(key(message))) {
            deliver(back, message, null);
        } else {
            deliver(message.getTarget(), message, message);
        }
    }

    private static List<Identifier> key(final Message message) {
        return Arrays.asList(message.getSource(), message.getTarget(), message.getType());
    }

    private void deliver(final Identifier to, final Message message, final Message request) {
        final Component target = getComponent(to);
        if (target == null) {
            throw new IllegalArgumentException("No component " + to + " for " + message);
        }
        final Runnable handle = () -> {
            final Message outer = handling.get();
            handling.set(request);
            try {
                target.onMessage(message);
            } finally {
                handling.set(outer);
            }
        };
        if (target.getMode() == ExecutionMode.SYNC) {
            handle.run();
        } else {
            worker.execute(handle);
        }
    }
}
