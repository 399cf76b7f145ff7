package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F4B. */
public class ChainedCommand extends Command {
    public ChainedCommand(final ByteData value, final Command parent) {
        super(40779, value, parent);
    }
}
