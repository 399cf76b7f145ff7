package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8303. */
public class TagDF8303 extends Command {
    public TagDF8303(final ByteData value, final Command parent) {
        super(14648067, value, parent);
    }
}
