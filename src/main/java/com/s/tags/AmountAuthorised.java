package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F02. */
public class AmountAuthorised extends Command {
    public AmountAuthorised(final ByteData value) {
        super(40706, value);
    }
}
