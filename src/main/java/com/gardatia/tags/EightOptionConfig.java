package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F20. */
public class EightOptionConfig extends Command {
    public EightOptionConfig(final ByteData value, final Command parent) {
        super(40736, value, parent);
    }
}
