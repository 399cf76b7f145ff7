package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8136. */
public class AuthCommand extends Command {
    public AuthCommand(final ByteData value) {
        super(14647606, value);
    }
}
