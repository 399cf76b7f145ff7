package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8107. */
public class TagDF8107 extends Command {
    public TagDF8107(final ByteData value) {
        super(14647559, value);
    }
}
