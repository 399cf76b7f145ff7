package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8114. */
public class StatusRegisterCommand extends Command {
    public StatusRegisterCommand(final ByteData value) {
        super(14647572, value);
    }
}
