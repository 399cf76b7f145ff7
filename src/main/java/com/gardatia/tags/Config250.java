package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F69. */
public class Config250 extends Command {
    public Config250(final ByteData value, final Command parent) {
        super(40809, value, parent);
    }
}
