package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F5C. */
public class Tag9F5C extends Command {
    public Tag9F5C(final ByteData value) {
        super(40796, value);
    }
}
