package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F74. */
public class ExpiryCommand extends Command {
    public ExpiryCommand(final ByteData value, final Command parent) {
        super(40820, value, parent);
    }
}
