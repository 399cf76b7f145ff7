package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F46. */
public class Tag9F46 extends Command {
    public Tag9F46(final ByteData value, final Command parent) {
        super(40774, value, parent);
    }
}
