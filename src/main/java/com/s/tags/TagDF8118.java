package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8118. */
public class TagDF8118 extends Command {
    public TagDF8118(final ByteData value) {
        super(14647576, value);
    }
}
