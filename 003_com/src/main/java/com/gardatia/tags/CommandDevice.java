package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F33. */
public class CommandDevice extends Command {
    public CommandDevice(final ByteData value) {
        super(40755, value);
    }
}
