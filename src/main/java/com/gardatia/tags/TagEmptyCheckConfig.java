package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F6E. */
public class TagEmptyCheckConfig extends Command {
    public TagEmptyCheckConfig(final ByteData value, final Command parent) {
        super(40814, value, parent);
    }
}
