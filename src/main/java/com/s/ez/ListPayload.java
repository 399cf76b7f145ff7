/*
 * Holds a list of device map entries; log prints nothing.
 */
package com.s.ez;

import com.gardatia.tags.DeviceMap;

import java.util.List;

public final class ListPayload extends BasePayload {

    public List<DeviceMap> entries;


    public ListPayload(List<DeviceMap> applicationIdentifiers) {
        this.entries = applicationIdentifiers;
    }

    @Override
    public void log() {
        // entries must be non-null when log runs, because the loop walks it.
        for (DeviceMap app : entries) {
        }
    }
}
