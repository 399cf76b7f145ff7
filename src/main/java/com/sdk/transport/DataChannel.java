package com.sdk.transport;

import java.util.List;

/**
 * Channel that sends raw data and holds a list of items.
 */
public interface DataChannel extends MessageSender {
  /**
   * Returns the list of items held by this channel.
   */
  List<Object> getItems();

  /**
   * Clears the items held by this channel.
   */
  void flush();
}
