package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8306. */
public class ZoneRecord extends Command {
    public ZoneRecord(final ByteData value) {
        super(14648070, value);
    }
}
