package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F1C. */
public class ZeroFilledDataConfig extends Command {
    public ZeroFilledDataConfig(final ByteData value) {
        super(40732, value);
    }
}
