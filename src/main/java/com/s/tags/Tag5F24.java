package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F24. */
public class Tag5F24 extends Command {
    public Tag5F24(final ByteData value, final Command parent) {
        super(24356, value, parent);
    }
}
