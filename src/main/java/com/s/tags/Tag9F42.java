package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F42. */
public class Tag9F42 extends Command {
    public Tag9F42(final ByteData value, final Command parent) {
        super(40770, value, parent);
    }
}
