package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF00000F. */
public class TagFF00000F extends Command {
    public TagFF00000F(final ByteData value) {
        super(-16777201, value);
    }
}
