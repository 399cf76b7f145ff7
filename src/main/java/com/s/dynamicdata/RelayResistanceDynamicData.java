/*
 * Adds relay-resistance entropy and timing fields to the dynamic-data view.
 */
package com.s.dynamicdata;

public interface RelayResistanceDynamicData extends DynamicData {
    byte[] getTerminalEntropy();

    byte[] getMaxProcessingTime();

    byte[] getTransmissionTime();

    byte[] getMinProcessingTime();

    byte[] getDeviceEntropy();
}
