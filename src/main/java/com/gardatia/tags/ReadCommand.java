package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF810E. */
public class ReadCommand extends Command {
    public ReadCommand(final ByteData value) {
        super(14647566, value);
    }
}
