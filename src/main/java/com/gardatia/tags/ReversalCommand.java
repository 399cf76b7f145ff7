package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8123. */
public class ReversalCommand extends Command {
    public ReversalCommand(final ByteData value) {
        super(14647587, value);
    }
}
