package com.sdk.chain;

/**
 * Something that receivers attach to, in order.
 */
public interface Source<T> {
    Source asSource();

    Chain addReceiver(Receiver receiver);
}
