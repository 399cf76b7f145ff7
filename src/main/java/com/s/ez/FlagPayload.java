/*
 * Pairs a device map entry with a boxed status flag; log prints nothing.
 */
package com.s.ez;

import com.gardatia.tags.DeviceMap;

public final class FlagPayload extends BasePayload {

    public DeviceMap entry;

    public Boolean status;


    public FlagPayload(DeviceMap entity, Boolean status) {
        this.entry = entity;
        this.status = status;
    }

    /**
     * Leaves entry null, so code reading this payload must handle a flag that has no entry.
     */
    public FlagPayload(Boolean status) {
        this.status = status;
    }

    @Override
    public void log() {
    }
}
