package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F63. */
public class AmountCommand extends Command {
    public AmountCommand(final ByteData value, final Command parent) {
        super(40803, value, parent);
    }
}
