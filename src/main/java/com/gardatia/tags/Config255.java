package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F48. */
public class Config255 extends Command {
    public Config255(final ByteData value, final Command parent) {
        super(40776, value, parent);
    }
}
