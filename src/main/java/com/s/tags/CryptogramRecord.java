package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5F57. */
public class CryptogramRecord extends Command {
    public CryptogramRecord(final ByteData value) {
        super(24407, value);
    }
}
