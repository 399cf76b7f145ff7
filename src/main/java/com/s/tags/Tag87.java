package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 87. */
public class Tag87 extends Command {
    public Tag87(final ByteData value, final Command parent) {
        super(135, value, parent);
    }
}
