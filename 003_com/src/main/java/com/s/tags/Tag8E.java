package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 8E. */
public class Tag8E extends Command {
    public Tag8E(final ByteData value, final Command parent) {
        super(142, value, parent);
    }
}
