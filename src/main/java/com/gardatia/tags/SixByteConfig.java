package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F19. */
public class SixByteConfig extends Command {
    public SixByteConfig(final ByteData value, final Command parent) {
        super(40729, value, parent);
    }
}
