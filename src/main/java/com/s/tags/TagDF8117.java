package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8117. */
public class TagDF8117 extends Command {
    public TagDF8117(final ByteData value) {
        super(14647575, value);
    }
}
