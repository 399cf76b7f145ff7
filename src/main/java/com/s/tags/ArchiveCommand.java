package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8119. */
public class ArchiveCommand extends Command {
    public ArchiveCommand(final ByteData value) {
        super(14647577, value);
    }
}
