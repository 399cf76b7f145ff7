package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F78. */
public class Tag9F78 extends Command {
    public Tag9F78(final ByteData value, final Command parent) {
        super(40824, value, parent);
    }
}
