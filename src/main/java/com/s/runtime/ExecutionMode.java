package com.s.runtime;

/** How a component takes its messages: at once on the sender's thread, or in turn on the context's worker. */
public enum ExecutionMode {
    SYNC,
    ASYNC
}
