package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF60. */
public class TagDF60 extends Command {
    public TagDF60(final ByteData value) {
        super(57184, value);
    }
}
