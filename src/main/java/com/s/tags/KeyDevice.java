package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8132. */
public class KeyDevice extends Command {
    public KeyDevice(final ByteData value) {
        super(14647602, value);
    }
}
