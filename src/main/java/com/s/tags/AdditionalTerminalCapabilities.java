package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F40. */
public class AdditionalTerminalCapabilities extends Command {
    public AdditionalTerminalCapabilities(final ByteData value) {
        super(40768, value);
    }
}
