package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F08. */
public class Tag9F08 extends Command {
    public Tag9F08(final ByteData value, final Command parent) {
        super(40712, value, parent);
    }
}
