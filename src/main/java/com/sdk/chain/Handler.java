package com.sdk.chain;

/**
 * A step that a chain hands its data to, with the chain that it came from (the chain is how the
 * step passes the data on or stops it).
 */
public interface Handler<C, T> {
    void handle(C chain, T input);
}
