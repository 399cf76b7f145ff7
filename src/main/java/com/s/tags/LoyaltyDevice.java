package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF812D. */
public class LoyaltyDevice extends Command {
    public LoyaltyDevice(final ByteData value) {
        super(14647597, value);
    }
}
