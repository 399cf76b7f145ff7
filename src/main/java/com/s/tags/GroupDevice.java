package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8128. */
public class GroupDevice extends Command {
    public GroupDevice(final ByteData value) {
        super(14647592, value);
    }
}
