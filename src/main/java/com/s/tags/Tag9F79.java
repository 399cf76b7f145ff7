package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F79. */
public class Tag9F79 extends Command {
    public Tag9F79(final ByteData value, final Command parent) {
        super(40825, value, parent);
    }
}
