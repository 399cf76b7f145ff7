package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F25. */
public class Tag5F25 extends Command {
    public Tag5F25(final ByteData value, final Command parent) {
        super(24357, value, parent);
    }
}
