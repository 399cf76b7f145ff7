package com.s.cl;

/**
 * A mutable byte array holder, allowing mutation while maintaining a stable reference.
 */
public final class ByteHolder {
  public byte[] bytes = {};
}
