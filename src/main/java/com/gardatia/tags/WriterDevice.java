package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8120. */
public class WriterDevice extends Command {
    public WriterDevice(final ByteData value) {
        super(14647584, value);
    }
}
