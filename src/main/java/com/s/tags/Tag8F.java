package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 8F. */
public class Tag8F extends Command {
    public Tag8F(final ByteData value, final Command parent) {
        super(143, value, parent);
    }
}
