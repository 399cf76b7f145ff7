package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF8106. */
public class TagFF8106 extends Command {
    public TagFF8106(final ByteData value) {
        super(16744710, value);
    }
}
