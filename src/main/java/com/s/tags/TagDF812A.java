package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF812A. */
public class TagDF812A extends Command {
    public TagDF812A(final ByteData value) {
        super(14647594, value);
    }
}
