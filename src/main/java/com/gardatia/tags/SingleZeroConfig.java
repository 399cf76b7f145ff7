package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F53. */
public class SingleZeroConfig extends Command {
    public SingleZeroConfig(final ByteData value) {
        super(40787, value);
    }
}
