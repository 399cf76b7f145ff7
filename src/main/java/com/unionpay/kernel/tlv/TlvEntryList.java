package com.unionpay.kernel.tlv;

import java.util.List;

/**
 * A data object list (the PDOL) as TlvCodec.parseTags reads it; valid when it asks for the terminal
 * transaction qualifiers (TagConstants.FLAG_TAG).
 */
public class TlvEntryList {
    public final List<TlvEntry> entries;
    public final boolean valid;

    public TlvEntryList(List<TlvEntry> entries, boolean valid) {
        this.entries = entries;
        this.valid = valid;
    }
}
