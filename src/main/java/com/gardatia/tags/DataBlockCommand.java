package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F70. */
public class DataBlockCommand extends Command {
    public DataBlockCommand(final ByteData value, final Command parent) {
        super(40816, value, parent);
    }
}
