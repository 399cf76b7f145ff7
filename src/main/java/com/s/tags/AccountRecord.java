package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8133. */
public class AccountRecord extends Command {
    public AccountRecord(final ByteData value) {
        super(14647603, value);
    }
}
