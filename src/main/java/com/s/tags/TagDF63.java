package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF63. */
public class TagDF63 extends Command {
    public TagDF63(final ByteData value) {
        super(57187, value);
    }
}
