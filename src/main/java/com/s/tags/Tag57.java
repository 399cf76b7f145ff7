package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 57. */
public class Tag57 extends Command {
    public Tag57(final ByteData value, final Command parent) {
        super(87, value, parent);
    }
}
