package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F07. */
public class Tag9F07 extends Command {
    public Tag9F07(final ByteData value, final Command parent) {
        super(40711, value, parent);
    }
}
