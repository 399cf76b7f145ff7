package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8305. */
public class TagDF8305 extends Command {
    public TagDF8305(final ByteData value, final Command parent) {
        super(14648069, value, parent);
    }
}
