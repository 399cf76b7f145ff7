package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 82. */
public class Tag82 extends Command {
    public Tag82(final ByteData value, final Command parent) {
        super(130, value, parent);
    }
}
