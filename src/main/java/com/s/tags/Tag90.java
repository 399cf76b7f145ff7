package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 90. */
public class Tag90 extends Command {
    public Tag90(final ByteData value, final Command parent) {
        super(144, value, parent);
    }
}
