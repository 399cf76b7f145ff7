package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 5A. */
public class Tag5A extends Command {
    public Tag5A(final ByteData value, final Command parent) {
        super(90, value, parent);
    }
}
