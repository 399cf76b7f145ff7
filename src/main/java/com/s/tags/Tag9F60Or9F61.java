package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F60 and 9F61. */
public class Tag9F60Or9F61 extends Command {
    public Tag9F60Or9F61(final ByteData value, final Command parent) {
        super(40800, value, parent);
    }
}
