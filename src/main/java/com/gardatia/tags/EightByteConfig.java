package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F1D. */
public class EightByteConfig extends Command {
    public EightByteConfig(final ByteData value) {
        super(40733, value);
    }
}
