package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F11. */
public class Tag9F11 extends Command {
    public Tag9F11(final ByteData value, final Command parent) {
        super(40721, value, parent);
    }
}
