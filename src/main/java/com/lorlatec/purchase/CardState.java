package com.lorlatec.purchase;

import com.lorlatec.config.TerminalCapabilities;

/**
 * What ResultFactory hands to the flag checks: whether the card's country is the terminal's
 * (contactless: the domestic case) and the card's usage control.
 */
public final class CardState {
    public final boolean contactless;
    public final TerminalCapabilities usageControl;

    public CardState(boolean contactless, TerminalCapabilities usageControl) {
        this.contactless = contactless;
        this.usageControl = usageControl;
    }
}
