package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 84. */
public class Tag84 extends Command {
    public Tag84(final ByteData value, final Command parent) {
        super(132, value, parent);
    }
}
