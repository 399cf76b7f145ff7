package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F0F. */
public class Tag9F0F extends Command {
    public Tag9F0F(final ByteData value, final Command parent) {
        super(40719, value, parent);
    }
}
