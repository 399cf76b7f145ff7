package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F16. */
public class AdviceRecord extends Command {
    public AdviceRecord(final ByteData value) {
        super(40726, value);
    }
}
