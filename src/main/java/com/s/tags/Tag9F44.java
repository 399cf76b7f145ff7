package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F44. */
public class Tag9F44 extends Command {
    public Tag9F44(final ByteData value, final Command parent) {
        super(40772, value, parent);
    }
}
