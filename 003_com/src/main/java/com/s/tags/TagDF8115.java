package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8115. */
public class TagDF8115 extends Command {
    public TagDF8115(final ByteData value) {
        super(14647573, value);
    }
}
