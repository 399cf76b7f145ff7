package com.lorlatec.config;

import com.talrolio.mpos.sdk.transaction.TransactionType;

/**
 * What the processing-restriction checks read, as ConfigResolver gathers it: the card's usage
 * control (tagList), the card's country code (aid) and the terminal's (expectedAid), and the
 * transaction type.
 */
public final class ReaderConfig {
    public final TerminalCapabilities tagList;
    public final byte[] aid;
    public final String expectedAid;
    public final TransactionType type;
    public final String formattedType;
    public final String appVersion;

    public ReaderConfig(TerminalCapabilities tagList, byte[] aid, String expectedAid, TransactionType type,
            String formattedType, String appVersion) {
        this.tagList = tagList;
        this.aid = aid;
        this.expectedAid = expectedAid;
        this.type = type;
        this.formattedType = formattedType;
        this.appVersion = appVersion;
    }
}
