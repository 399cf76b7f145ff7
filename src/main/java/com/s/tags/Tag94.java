package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 94. */
public class Tag94 extends Command {
    public Tag94(final ByteData value, final Command parent) {
        super(148, value, parent);
    }
}
