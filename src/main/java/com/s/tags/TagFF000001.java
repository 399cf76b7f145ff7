package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF000001. */
public class TagFF000001 extends Command {
    public TagFF000001(final ByteData value) {
        super(-16777215, value);
    }
}
