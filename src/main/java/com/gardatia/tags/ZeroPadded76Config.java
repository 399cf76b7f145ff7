package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 56. */
public class ZeroPadded76Config extends Command {
    public ZeroPadded76Config(final ByteData value, final Command parent) {
        super(86, value, parent);
    }
}
