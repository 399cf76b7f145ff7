package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8131. */
public class TerminalStatusLookup extends Command {
    public TerminalStatusLookup(final ByteData value) {
        super(14647601, value);
    }
}
