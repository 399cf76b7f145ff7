package com.sdk.chain;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSource<T> implements Chain<T> {
    private final List<Receiver<T>> receivers = new ArrayList<>();

    @Override
    public Source asSource() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Chain addReceiver(final Receiver receiver) {
        receivers.add(receiver);
        return this;
    }

    @Override
    public final List<Receiver<T>> getReceivers() {
        return receivers;
    }
}
