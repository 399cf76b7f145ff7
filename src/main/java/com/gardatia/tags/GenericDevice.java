package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8130. */
public class GenericDevice extends Command {
    public GenericDevice(final ByteData value) {
        super(14647600, value);
    }
}
