package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F28. */
public class Tag5F28 extends Command {
    public Tag5F28(final ByteData value, final Command parent) {
        super(24360, value, parent);
    }
}
