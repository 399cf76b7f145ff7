package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F73. */
public class PinCommand extends Command {
    public PinCommand(final ByteData value, final Command parent) {
        super(40819, value, parent);
    }
}
