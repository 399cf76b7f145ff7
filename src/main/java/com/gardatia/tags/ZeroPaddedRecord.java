package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F24. */
public class ZeroPaddedRecord extends Command {
    public ZeroPaddedRecord(final ByteData value, final Command parent) {
        super(40740, value, parent);
    }
}
