package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag A5. */
public class TagA5 extends Command {
    public TagA5(final ByteData value, final Command parent) {
        super(165, value, parent);
    }
}
