package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F1E. */
public class FileDevice extends Command {
    public FileDevice(final ByteData value) {
        super(40734, value);
    }
}
