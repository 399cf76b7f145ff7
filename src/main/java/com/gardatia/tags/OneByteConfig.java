package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 5F36. */
public class OneByteConfig extends Command {
    public OneByteConfig(final ByteData value) {
        super(24374, value);
    }
}
