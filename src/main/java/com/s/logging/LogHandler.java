package com.s.logging;

/** Where the reader's log lines go; the application hands one in when it builds the reader. */
public interface LogHandler {
    void log(String line);
}
