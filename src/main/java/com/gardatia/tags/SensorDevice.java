package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000018. */
public class SensorDevice extends Command {
    public SensorDevice(final ByteData value) {
        super(-16777192, value);
    }
}
