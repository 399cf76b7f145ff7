package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 6F. */
public class SecureMessageCommand extends Command {
    public SecureMessageCommand(final ByteData value, final Command parent) {
        super(111, value, parent);
    }
}
