package com.lorlatec.odadata;

/**
 * Data recovered from a certificate or signature: its header, its format byte and its trailer.
 */
public interface RecoveredData {
    byte[] headerBytes();

    byte[] primaryBytes();

    byte[] trailerBytes();
}
