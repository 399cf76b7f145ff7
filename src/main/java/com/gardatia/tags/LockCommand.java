package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF811F. */
public class LockCommand extends Command {
    public LockCommand(final ByteData value) {
        super(14647583, value);
    }
}
