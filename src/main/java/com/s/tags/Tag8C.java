package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 8C. */
public class Tag8C extends Command {
    public Tag8C(final ByteData value, final Command parent) {
        super(140, value, parent);
    }
}
