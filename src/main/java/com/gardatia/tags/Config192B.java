package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F75. */
public class Config192B extends Command {
    public Config192B(final ByteData value, final Command parent) {
        super(40821, value, parent);
    }
}
