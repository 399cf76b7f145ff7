/*
 * Exposes three byte fields of a record: a primary field, a version and a trailer.
 */
package com.s.cl;

public interface RecordView {
  byte[] primaryBytes();
  byte[] version();
  byte[] trailer();
}
