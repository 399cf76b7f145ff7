package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F77. */
public class Config192C extends Command {
    public Config192C(final ByteData value, final Command parent) {
        super(40823, value, parent);
    }
}
