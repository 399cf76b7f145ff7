package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF810A. */
public class TagDF810A extends Command {
    public TagDF810A(final ByteData value) {
        super(14647562, value);
    }
}
