package com.s.storage;

/**
 * Storage for string entries and raw data of a transaction.
 */
public interface SessionStore {
    void storeEntry(String key, String value);

    public void setData(byte[] data);

    byte[] getData();

    public void clear();
}
