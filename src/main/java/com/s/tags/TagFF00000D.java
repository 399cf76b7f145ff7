package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF00000D. */
public class TagFF00000D extends Command {
    public TagFF00000D(final ByteData value) {
        super(-16777203, value);
    }
}
