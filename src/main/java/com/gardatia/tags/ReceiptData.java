package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The data object of tag DF8111. */
public class ReceiptData extends Command {
    public ReceiptData(final ByteData value) {
        super(14647569, value);
    }
}
