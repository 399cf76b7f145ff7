package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag 9F03. */
public class AmountOther extends Command {
    public AmountOther(final ByteData value) {
        super(40707, value);
    }
}
