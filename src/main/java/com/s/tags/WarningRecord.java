package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF811E. */
public class WarningRecord extends Command {
    public WarningRecord(final ByteData value) {
        super(14647582, value);
    }
}
