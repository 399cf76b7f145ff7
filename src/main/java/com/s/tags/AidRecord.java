package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F4E. */
public class AidRecord extends Command {
    public AidRecord(final ByteData value) {
        super(40782, value);
    }
}
