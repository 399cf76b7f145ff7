package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF8102. */
public class ActuatorDevice extends Command {
    public ActuatorDevice(final ByteData value) {
        super(16744706, value);
    }
}
