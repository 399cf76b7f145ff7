package com.s.api;

/** The terminal's configuration data objects, handed to the reader as they are. */
public interface TerminalConfig {
}
