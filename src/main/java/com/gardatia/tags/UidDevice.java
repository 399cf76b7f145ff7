package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8134. */
public class UidDevice extends Command {
    public UidDevice(final ByteData value) {
        super(14647604, value);
    }
}
