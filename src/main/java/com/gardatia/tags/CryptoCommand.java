package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 80. */
public class CryptoCommand extends Command {
    public CryptoCommand(final ByteData value, final Command parent) {
        super(128, value, parent);
    }
}
