package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F09. */
public class ApplicationVersionNumber extends Command {
    public ApplicationVersionNumber(final ByteData value) {
        super(40713, value);
    }
}
