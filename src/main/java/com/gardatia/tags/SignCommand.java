package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9F66. */
public class SignCommand extends Command {
    public SignCommand(final ByteData value, final Command parent) {
        super(40806, value, parent);
    }
}
