package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF00000C. */
public class TagFF00000C extends Command {
    public TagFF00000C(final ByteData value) {
        super(-16777204, value);
    }
}
