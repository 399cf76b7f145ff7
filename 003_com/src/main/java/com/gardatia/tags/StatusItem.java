package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF811B. */
public class StatusItem extends Command {
    public StatusItem(final ByteData value) {
        super(14647579, value);
    }
}
