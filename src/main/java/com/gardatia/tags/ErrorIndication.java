package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F4C. */
public class ErrorIndication extends Command {
    public ErrorIndication(final ByteData value, final Command parent) {
        super(40780, value, parent);
    }
}
