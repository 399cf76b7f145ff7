package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF000010. */
public class TagFF000010 extends Command {
    public TagFF000010(final ByteData value) {
        super(-16777200, value);
    }
}
