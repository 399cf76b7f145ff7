package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8110. */
public class WriteCommand extends Command {
    public WriteCommand(final ByteData value) {
        super(14647568, value);
    }
}
