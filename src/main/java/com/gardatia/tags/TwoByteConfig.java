package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8127. */
public class TwoByteConfig extends Command {
    public TwoByteConfig(final ByteData value) {
        super(14647591, value);
    }
}
