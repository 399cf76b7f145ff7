package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000016. */
public class BalanceCommand extends Command {
    public BalanceCommand(final ByteData value) {
        super(-16777194, value);
    }
}
