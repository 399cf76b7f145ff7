package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F27. */
public class Tag9F27 extends Command {
    public Tag9F27(final ByteData value, final Command parent) {
        super(40743, value, parent);
    }
}
