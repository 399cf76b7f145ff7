package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000013. */
public class ReaderFlag extends Command {
    public ReaderFlag(final ByteData value) {
        super(-16777197, value);
    }

    /** The flag is on: its value's first byte isn't zero. */
    public final boolean isSet() {
        return value().length() > 0 && value().byteAt(0) != 0;
    }
}
