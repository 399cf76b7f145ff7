package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 50. */
public class Tag50 extends Command {
    public Tag50(final ByteData value, final Command parent) {
        super(80, value, parent);
    }
}
