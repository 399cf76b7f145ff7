package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF812B. */
public class TagDF812B extends Command {
    public TagDF812B(final ByteData value) {
        super(14647595, value);
    }
}
