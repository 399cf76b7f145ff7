package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000015. */
public class LimitCommand extends Command {
    public LimitCommand(final ByteData value) {
        super(-16777195, value);
    }
}
