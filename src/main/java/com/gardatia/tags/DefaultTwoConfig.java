package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 5F2A. */
public class DefaultTwoConfig extends Command {
    public DefaultTwoConfig(final ByteData value) {
        super(24362, value);
    }
}
