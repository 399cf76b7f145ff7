package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F6A. */
public class FourByteConfigAlt extends Command {
    public FourByteConfigAlt(final ByteData value) {
        super(40810, value);
    }
}
