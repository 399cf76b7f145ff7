package com.zalratec.payload;

import com.gardatia.tags.DeviceMap;

/** The answer to power-on: whether the card answered, and its answer as a data object. */
public final class PowerOnResult {
    public final DeviceMap deviceMap;
    public final Boolean powered;

    public PowerOnResult(final Boolean powered) {
        this(null, powered);
    }

    public PowerOnResult(final DeviceMap deviceMap, final Boolean powered) {
        this.deviceMap = deviceMap;
        this.powered = powered;
    }
}
