package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F2D. */
public class Tag5F2D extends Command {
    public Tag5F2D(final ByteData value, final Command parent) {
        super(24365, value, parent);
    }
}
