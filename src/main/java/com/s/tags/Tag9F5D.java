package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F5D. */
public class Tag9F5D extends Command {
    public Tag9F5D(final ByteData value, final Command parent) {
        super(40797, value, parent);
    }
}
