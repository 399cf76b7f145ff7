package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF811A. */
public class TagDF811A extends Command {
    public TagDF811A(final ByteData value) {
        super(14647578, value);
    }
}
