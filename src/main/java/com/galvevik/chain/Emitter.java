package com.galvevik.chain;

/** How a step hands its data to the next step of the chain, or ends it there. */
public interface Emitter {
    void emitValue(Object value);

    void emitEmpty();
}
