package com.s.command;

import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;

/**
 * The card commands by their class and instruction bytes; buildHeader adds the two parameters.
 */
public enum CommandType {
    /** SELECT (ISO 7816-4): CLA 00, INS A4. */
    SELECT(0x00, 0xA4);

    private final int cla;
    private final int ins;

    CommandType(final int cla, final int ins) {
        this.cla = cla;
        this.ins = ins;
    }

    public final RequestHeader buildHeader(final int p1, final int p2) {
        return new RequestHeader(cla, ins, p1, p2);
    }
}
