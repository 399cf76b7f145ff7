/*
 * Holds a fixed limit of 0xFF (255) and a mutable current count that starts at zero; both fields
 * are package-private.
 */
package com.gardatia.support;

public final class ByteLimit {
  final int limit;
  int current;

  public ByteLimit() {
    this.limit = 0xFF;
  }
}
