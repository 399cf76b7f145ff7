package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F67. */
public class Tag9F67 extends Command {
    public Tag9F67(final ByteData value, final Command parent) {
        super(40807, value, parent);
    }
}
