package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF810C. */
public class PayloadRecord extends Command {
    public PayloadRecord(final ByteData value) {
        super(14647564, value);
    }
}
