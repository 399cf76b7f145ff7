package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F32. */
public class Tag9F32 extends Command {
    public Tag9F32(final ByteData value, final Command parent) {
        super(40754, value, parent);
    }
}
