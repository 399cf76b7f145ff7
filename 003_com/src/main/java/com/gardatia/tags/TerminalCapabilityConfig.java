package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 95. */
public class TerminalCapabilityConfig extends Command {
    public TerminalCapabilityConfig(final ByteData value) {
        super(149, value);
    }
}
