package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8112. */
public class PeripheralDevice extends Command {
    public PeripheralDevice(final ByteData value) {
        super(14647570, value);
    }
}
