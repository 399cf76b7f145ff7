package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF810B. */
public class TagDF810B extends Command {
    public TagDF810B(final ByteData value) {
        super(14647563, value);
    }
}
