package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F50. */
public class Tag9F50 extends Command {
    public Tag9F50(final ByteData value, final Command parent) {
        super(40784, value, parent);
    }
}
