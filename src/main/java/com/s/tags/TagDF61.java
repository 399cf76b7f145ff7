package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF61. */
public class TagDF61 extends Command {
    public TagDF61(final ByteData value) {
        super(57185, value);
    }
}
