package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF810D. */
public class TagDF810D extends Command {
    public TagDF810D(final ByteData value) {
        super(14647565, value);
    }
}
