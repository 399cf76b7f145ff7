package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F38. */
public class UniqueIdHolder extends Command {
    public UniqueIdHolder(final ByteData value, final Command parent) {
        super(40760, value, parent);
    }
}
