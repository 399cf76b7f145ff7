package com.zalratec.util;

import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;

/** Lets go of a transaction's data: data objects are zeroed, maps emptied; null is passed over. */
public final class Releaser {
    private Releaser() {
    }

    public static void release(final Object data) {
        if (data instanceof Releasable) {
            ((Releasable) data).release();
        } else if (data instanceof DeviceMap) {
            final DeviceMap map = (DeviceMap) data;
            map.devices().forEach(Releaser::release);
            map.clear();
        } else if (data instanceof Command) {
            ((Command) data).value().wipe();
        }
    }
}
