/*
 * Supplies a byte on demand; ReadRecordParser compares it with 10 before parsing.
 */
package com.s.emv2;

@FunctionalInterface
public interface LengthProvider {

    byte getLength();
}
