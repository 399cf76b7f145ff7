/*
 * Read access to the fields that parsers of recovered dynamic data expose.
 */
package com.s.dynamicdata;

public interface DynamicData {
    byte[] getRecoveredData();

    byte getFlags();

    byte[] getRandomData();

    byte[] getRemainderData();
}
