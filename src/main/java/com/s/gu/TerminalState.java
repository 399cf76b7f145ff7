/*
 * Enum singleton holding one public, mutable DeviceMap that starts null.
 */
package com.s.gu;

import com.gardatia.tags.DeviceMap;

public enum TerminalState {

    INSTANCE;

    public DeviceMap deviceMap;

    private TerminalState() {
    }

}
