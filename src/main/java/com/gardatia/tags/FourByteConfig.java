package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F37. */
public class FourByteConfig extends Command {
    public FourByteConfig(final ByteData value) {
        super(40759, value);
    }
}
