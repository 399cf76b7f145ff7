package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF810F. */
public class ResetCommand extends Command {
    public ResetCommand(final ByteData value) {
        super(14647567, value);
    }
}
