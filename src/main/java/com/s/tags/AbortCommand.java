package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF812C. */
public class AbortCommand extends Command {
    public AbortCommand(final ByteData value) {
        super(14647596, value);
    }
}
