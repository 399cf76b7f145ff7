package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F01. */
public class AcquirerIdentifier extends Command {
    public AcquirerIdentifier(final ByteData value) {
        super(40705, value);
    }
}
