package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8301. */
public class RemoteDevice extends Command {
    public RemoteDevice(final ByteData value) {
        super(14648065, value);
    }
}
