package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8304. */
public class TagDF8304 extends Command {
    public TagDF8304(final ByteData value, final Command parent) {
        super(14648068, value, parent);
    }
}
