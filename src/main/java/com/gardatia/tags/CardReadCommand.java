package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8124. */
public class CardReadCommand extends Command {
    public CardReadCommand(final ByteData value) {
        super(14647588, value);
    }
}
