package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000017. */
public class ControllerDevice extends Command {
    public ControllerDevice(final ByteData value) {
        super(-16777193, value);
    }
}
