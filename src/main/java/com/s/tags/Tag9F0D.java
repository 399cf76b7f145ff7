package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F0D. */
public class Tag9F0D extends Command {
    public Tag9F0D(final ByteData value, final Command parent) {
        super(40717, value, parent);
    }
}
