package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8109. */
public class TagDF8109 extends Command {
    public TagDF8109(final ByteData value) {
        super(14647561, value);
    }
}
