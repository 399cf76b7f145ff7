package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F5B. */
public class Tag9F5B extends Command {
    public Tag9F5B(final ByteData value, final Command parent) {
        super(40795, value, parent);
    }
}
