package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F1A. */
public class SequenceDevice extends Command {
    public SequenceDevice(final ByteData value) {
        super(40730, value);
    }
}
