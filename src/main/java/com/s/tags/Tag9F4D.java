package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F4D. */
public class Tag9F4D extends Command {
    public Tag9F4D(final ByteData value, final Command parent) {
        super(40781, value, parent);
    }
}
