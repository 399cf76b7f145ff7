package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8126. */
public class RefundCommand extends Command {
    public RefundCommand(final ByteData value) {
        super(14647590, value);
    }
}
