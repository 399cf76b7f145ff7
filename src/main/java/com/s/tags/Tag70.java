package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 70. */
public class Tag70 extends Command {
    public Tag70(final ByteData value, final Command parent) {
        super(112, value, parent);
    }
}
