package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F7C. */
public class PinDevice extends Command {
    public PinDevice(final ByteData value) {
        super(40828, value);
    }
}
