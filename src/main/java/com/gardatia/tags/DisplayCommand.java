package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8137. */
public class DisplayCommand extends Command {
    public DisplayCommand(final ByteData value) {
        super(14647607, value);
    }
}
