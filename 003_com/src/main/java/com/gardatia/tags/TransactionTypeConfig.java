package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag 9C. */
public class TransactionTypeConfig extends Command {
    public TransactionTypeConfig(final ByteData value) {
        super(156, value);
    }
}
