package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F7E. */
public class AmountCommand extends Command {
    public AmountCommand(final ByteData value) {
        super(40830, value);
    }
}
