package com.sdk.chain;

import com.galvevik.chain.Emitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a chain of handlers that run in the order added. Each handler passes the data on to the
 * next one (emitValue or proceed) or drops it (emitEmpty or reject); the data that leaves the last
 * handler is not used further.
 */
public final class ChainBuilder<T> {
    private final List<Handler> handlers = new ArrayList<>();

    public ChainBuilder<T> add(final Handler handler) {
        handlers.add(handler);
        return this;
    }

    public ChainBuilder<T> build() {
        return this;
    }

    /** Runs the data through the handlers, from the first. */
    public void start(final T input) {
        new Run(0).emitValue(input);
    }

    private final class Run implements Emitter, com.galvevik.chain.Chain {
        private final int index;

        Run(final int index) {
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void emitValue(final Object value) {
            if (index < handlers.size()) {
                handlers.get(index).handle(new Run(index + 1), value);
            }
        }

        @Override
        public void emitEmpty() {
        }

        @Override
        public void proceed(final Object value) {
            emitValue(value);
        }

        @Override
        public void reject() {
            emitEmpty();
        }
    }
}
