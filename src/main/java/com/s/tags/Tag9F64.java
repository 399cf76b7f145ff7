package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F64. */
public class Tag9F64 extends Command {
    public Tag9F64(final ByteData value, final Command parent) {
        super(40804, value, parent);
    }
}
