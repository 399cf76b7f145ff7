package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F76. */
public class Config192A extends Command {
    public Config192A(final ByteData value, final Command parent) {
        super(40822, value, parent);
    }
}
