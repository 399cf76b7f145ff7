package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F26. */
public class Tag9F26 extends Command {
    public Tag9F26(final ByteData value, final Command parent) {
        super(40742, value, parent);
    }
}
