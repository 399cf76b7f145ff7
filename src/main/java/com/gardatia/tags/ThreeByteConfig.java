package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9A. */
public class ThreeByteConfig extends Command {
    public ThreeByteConfig(final ByteData value) {
        super(154, value);
    }
}
