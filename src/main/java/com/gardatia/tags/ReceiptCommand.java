package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag FF8103. */
public class ReceiptCommand extends Command {
    public ReceiptCommand(final ByteData value) {
        super(16744707, value);
    }
}
