package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8129. */
public class OutcomeParameterSet extends Command {
    public OutcomeParameterSet(final ByteData value) {
        super(14647593, value);
    }
}
