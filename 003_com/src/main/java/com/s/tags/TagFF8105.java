package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF8105. */
public class TagFF8105 extends Command {
    public TagFF8105(final ByteData value) {
        super(16744709, value);
    }
}
