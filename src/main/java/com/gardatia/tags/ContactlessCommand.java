package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 77. */
public class ContactlessCommand extends Command {
    public ContactlessCommand(final ByteData value, final Command parent) {
        super(119, value, parent);
    }
}
