package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF000014. */
public class ClearedTags extends Command {
    public ClearedTags(final ByteData value) {
        super(-16777196, value);
    }
}
