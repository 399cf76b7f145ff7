package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8108. */
public class TagDF8108 extends Command {
    public TagDF8108(final ByteData value) {
        super(14647560, value);
    }
}
