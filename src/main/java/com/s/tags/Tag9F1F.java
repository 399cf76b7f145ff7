package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F1F. */
public class Tag9F1F extends Command {
    public Tag9F1F(final ByteData value, final Command parent) {
        super(40735, value, parent);
    }
}
