package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag FF8104. */
public class TagFF8104 extends Command {
    public TagFF8104(final ByteData value) {
        super(16744708, value);
    }
}
