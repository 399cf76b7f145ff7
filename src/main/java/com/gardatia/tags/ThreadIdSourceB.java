package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F72. */
public class ThreadIdSourceB extends Command {
    public ThreadIdSourceB(final ByteData value, final Command parent) {
        super(40818, value, parent);
    }
}
