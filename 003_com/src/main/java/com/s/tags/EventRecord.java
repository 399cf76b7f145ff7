package com.s.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The data object of tag DF8116. */
public class EventRecord extends Command {
    public EventRecord(final ByteData value) {
        super(14647574, value);
    }
}
