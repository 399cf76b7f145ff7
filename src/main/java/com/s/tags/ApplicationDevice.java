package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F15. */
public class ApplicationDevice extends Command {
    public ApplicationDevice(final ByteData value) {
        super(40725, value);
    }
}
