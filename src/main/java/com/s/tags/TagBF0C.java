package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag BF0C. */
public class TagBF0C extends Command {
    public TagBF0C(final ByteData value, final Command parent) {
        super(48908, value, parent);
    }
}
