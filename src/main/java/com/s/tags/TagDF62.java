package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF62. */
public class TagDF62 extends Command {
    public TagDF62(final ByteData value) {
        super(57186, value);
    }
}
