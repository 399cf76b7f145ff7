package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F6D. */
public class VersionRecord extends Command {
    public VersionRecord(final ByteData value) {
        super(40813, value);
    }
}
