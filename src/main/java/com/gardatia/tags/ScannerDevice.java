package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8122. */
public class ScannerDevice extends Command {
    public ScannerDevice(final ByteData value) {
        super(14647586, value);
    }
}
