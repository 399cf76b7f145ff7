package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000002. */
public class VoidCommand extends Command {
    public VoidCommand(final ByteData value) {
        super(-16777214, value);
    }
}
