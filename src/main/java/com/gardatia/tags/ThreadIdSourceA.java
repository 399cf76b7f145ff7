package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F71. */
public class ThreadIdSourceA extends Command {
    public ThreadIdSourceA(final ByteData value, final Command parent) {
        super(40817, value, parent);
    }
}
