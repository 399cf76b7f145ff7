package com.gardatia.tags;

import java.util.Map;

/**
 * One directory entry (tag 61) of a PPSE answer: its value is the ADF name (4F); it keeps the
 * entry's data objects by tag and its order among the entries that name an ADF.
 */
public class TlvEntry extends Command {
    public final Map<Integer, Command> entries;
    public final int order;

    public TlvEntry(final Map<Integer, Command> entries, final int order) {
        super(0x61, entries.get(0x4F).value());
        this.entries = entries;
        this.order = order;
    }
}
