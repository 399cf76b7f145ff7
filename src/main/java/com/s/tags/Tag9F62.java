package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F62. */
public class Tag9F62 extends Command {
    public Tag9F62(final ByteData value, final Command parent) {
        super(40802, value, parent);
    }
}
