package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F35. */
public class PosModeConfig extends Command {
    public PosModeConfig(final ByteData value) {
        super(40757, value);
    }
}
