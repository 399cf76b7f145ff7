package com.sdk.transport;

/** Used to create instances of {@link TerminalSession}. */
public interface TerminalFactory {
  /**
   * Creates an instance of {@link TerminalSession}.
   *
   * @param dataChannel the channel the created instance communicates over
   */
  TerminalSession create(DataChannel dataChannel);
}
