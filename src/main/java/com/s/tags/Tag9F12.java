package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F12. */
public class Tag9F12 extends Command {
    public Tag9F12(final ByteData value, final Command parent) {
        super(40722, value, parent);
    }
}
