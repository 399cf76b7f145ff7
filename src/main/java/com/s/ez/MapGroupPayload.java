/*
 * Groups one device map entry with a list of entries; log prints nothing.
 */
package com.s.ez;

import com.gardatia.tags.DeviceMap;

import java.util.List;

public final class MapGroupPayload extends BasePayload {

    public List<DeviceMap> entries;

    public DeviceMap entry;

    /**
     * The single entry comes first in the arguments and the list second, the reverse of the field
     * order.
     */
    public MapGroupPayload(DeviceMap objectBean,
                       List<DeviceMap> listObject) {
        this.entries = listObject;
        this.entry = objectBean;
    }

    @Override
    public void log() {
    }
}
