package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F6B. */
public class NineteenByteConfig extends Command {
    public NineteenByteConfig(final ByteData value, final Command parent) {
        super(40811, value, parent);
    }
}
