package com.lorlatec.types;

/**
 * Reads a part of a byte array: the recovered-data parsers take their fields through it.
 */
public interface ByteAccessor {
    /** The bytes from {@code from} (inclusive) to {@code to} (exclusive). */
    byte[] slice(byte[] bytes, int from, int to);
}
