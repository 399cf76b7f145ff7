/*
 * Holds one device map entry; log prints nothing.
 */
package com.s.ez;

import com.gardatia.tags.DeviceMap;

public final class MapPayload extends BasePayload {

    public DeviceMap entry;

    public MapPayload(DeviceMap entry) {
        this.entry = entry;
    }


    @Override
    public void log() {
    }
}
