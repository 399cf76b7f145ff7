package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F47. */
public class Tag9F47 extends Command {
    public Tag9F47(final ByteData value, final Command parent) {
        super(40775, value, parent);
    }
}
