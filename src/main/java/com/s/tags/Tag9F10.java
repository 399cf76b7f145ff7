package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F10. */
public class Tag9F10 extends Command {
    public Tag9F10(final ByteData value, final Command parent) {
        super(40720, value, parent);
    }
}
