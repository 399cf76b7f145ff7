package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F0E. */
public class Tag9F0E extends Command {
    public Tag9F0E(final ByteData value, final Command parent) {
        super(40718, value, parent);
    }
}
