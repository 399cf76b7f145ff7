package com.s.message;

/** What a message carries, when it can write itself to the log. */
public interface Payload {
    void log();
}
