/*
 * Splits a byte record into consecutive fields, using one offset that advances with each readSlice
 * call. The field order in the constructor therefore defines the layout: version 1, type 1, value
 * valueLength, flags 2, checksum 3, reserved 1, nonce 1, prefix 1, length 1, then a variable body,
 * a 20-byte signature and a 1-byte trailer. The body takes whatever is left before the last 21
 * bytes. trimmedBody cuts the body to the length given in the prefix byte. The record is exposed
 * through RecordView as the type, version and trailer fields.
 */
package com.s.cl;

import com.s.dq.ByteCodec;
import com.s.dq.ByteConverter;
import com.s.util.SafeByteCopy;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

public final class RecordFields implements RecordView {
  private final byte[] data;
  private final SafeByteCopy slicer;
  /**
   * Shared read position. Every readSlice call advances it, so reordering the assignments below
   * shifts every later field.
   */
  private final AtomicInteger offset;

  public final byte[] versionField;
  public final byte[] typeField;
  public final byte[] valueField;
  public final byte[] flagsField;
  public final byte[] checksumTag;
  public final byte[] reservedField;
  public final byte[] nonceTag;
  public final byte[] prefixField;
  public final byte[] lengthField;
  public final byte[] bodyField;
  public final byte[] trimmedBody;
  public final byte[] signatureField;
  public final byte[] trailerField;

  public RecordFields(byte[] data, SafeByteCopy slicer, int valueLength) {
    this.data = data;
    this.slicer = slicer;
    offset = new AtomicInteger(0);

    versionField = readSlice(1);
    typeField = readSlice(1);
    valueField = readSlice(valueLength);
    flagsField = readSlice(2);
    checksumTag = readSlice(3);
    reservedField = readSlice(1);
    nonceTag = readSlice(1);
    prefixField = readSlice(1);
    lengthField = readSlice(1);
    // Leaves room for the 20-byte signature and the 1-byte trailer.
    bodyField = readSlice(data.length - (offset.get() + 21));

    // The prefix byte is read as unsigned (0..255). A prefix of 10 with a 13-byte body keeps the
    // first 10 bytes. A prefix of 13 or more keeps the body array itself.
    int payloadLen = ByteConverter.unsignedByte(ArraysKt.first(prefixField));
    if (bodyField.length > payloadLen) {
      trimmedBody = ArraysKt.copyOfRange(bodyField, 0, payloadLen);
    } else {
      trimmedBody = bodyField;
    }

    signatureField = readSlice(20);
    trailerField = readSlice(1);
  }

  private byte[] readSlice(int length) {
    // Java evaluates arguments left to right, so getAndAdd supplies the old offset as the start
    // and get() then supplies the advanced offset as the end.
    return slicer.copy(data, offset.getAndAdd(length), offset.get());
  }

  @Override public String toString() {
    // Shows the whole raw record in hex, not only the parsed fields.
    return ByteCodec.toHex(data);
  }

  @Override public byte[] primaryBytes() {
    return typeField;
  }

  @Override public byte[] version() {
    return versionField;
  }

  @Override public byte[] trailer() {
    return trailerField;
  }
}
