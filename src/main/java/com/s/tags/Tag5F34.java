package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F34. */
public class Tag5F34 extends Command {
    public Tag5F34(final ByteData value, final Command parent) {
        super(24372, value, parent);
    }
}
