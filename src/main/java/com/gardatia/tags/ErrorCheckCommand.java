package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF4B. */
public class ErrorCheckCommand extends Command {
    public ErrorCheckCommand(final ByteData value, final Command parent) {
        super(57163, value, parent);
    }
}
