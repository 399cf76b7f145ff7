package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8135. */
public class PairedDevice extends Command {
    public PairedDevice(final ByteData value) {
        super(14647605, value);
    }
}
