package com.sdk.chain;

/**
 * A step of a chain: it gets the data that travels along the chain, with the chain it came from.
 */
public interface Receiver<T> {
    void dispatch(Source<? super T> source, T data);
}
