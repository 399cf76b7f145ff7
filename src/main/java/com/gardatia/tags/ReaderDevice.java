package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8121. */
public class ReaderDevice extends Command {
    public ReaderDevice(final ByteData value) {
        super(14647585, value);
    }
}
