package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F4A. */
public class MacCommand extends Command {
    public MacCommand(final ByteData value, final Command parent) {
        super(40778, value, parent);
    }
}
