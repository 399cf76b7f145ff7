package com.galvevik.chain;

/** How a handler passes its data on to the next handler of the chain, or drops it. */
public interface Chain {
    void proceed(Object value);

    void reject();
}
