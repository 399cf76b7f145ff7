package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8125. */
public class CardWriteCommand extends Command {
    public CardWriteCommand(final ByteData value) {
        super(14647589, value);
    }
}
