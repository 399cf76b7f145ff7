package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F36. */
public class Tag9F36 extends Command {
    public Tag9F36(final ByteData value, final Command parent) {
        super(40758, value, parent);
    }
}
