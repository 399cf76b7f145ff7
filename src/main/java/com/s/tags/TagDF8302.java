package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8302. */
public class TagDF8302 extends Command {
    public TagDF8302(final ByteData value, final Command parent) {
        super(14648066, value, parent);
    }
}
