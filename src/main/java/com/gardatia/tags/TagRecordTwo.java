package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F65. */
public class TagRecordTwo extends Command {
    public TagRecordTwo(final ByteData value, final Command parent) {
        super(40805, value, parent);
    }
}
