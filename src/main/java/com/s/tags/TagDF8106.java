package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8106. */
public class TagDF8106 extends Command {
    public TagDF8106(final ByteData value) {
        super(14647558, value);
    }
}
