package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8307. */
public class PrintCommand extends Command {
    public PrintCommand(final ByteData value) {
        super(14648071, value);
    }
}
