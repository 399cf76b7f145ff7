package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 92. */
public class Tag92 extends Command {
    public Tag92(final ByteData value, final Command parent) {
        super(146, value, parent);
    }
}
