/*
 * Maps one-byte UI message codes to constants carrying display text, using a map filled once at
 * class load for reverse lookup through fromCode.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UiMessage {
    /**
     * NA uses code -1, the byte 0xFF, so fromCode((byte) 0xFF) returns it, while other unknown
     * codes give null.
     */
    NA((byte) -1, "N/A"),
    CARD_READ_OK((byte) 0x17, "CARD READ OK"),
    TRY_AGAIN((byte) 0x21, "TRY AGAIN"),
    APPROVED((byte) 0x03, "APPROVED"),
    APPROVED_SIGN((byte) 0x1A, "APPROVED - SIGN"),
    DECLINED((byte) 0x07, "DECLINED"),
    ERROR_OTHER_CARD((byte) 0x1C, "ERROR - OTHER CARD"),
    INSERT_CARD((byte) 0x1D, "INSERT CARD"),
    SEE_PHONE((byte) 0x20, "SEE PHONE"),
    AUTHORISING_WAIT((byte) 0x1B, "AUTHORIZING - PLEASE WAIT"),
    CLEAR_DISPLAY((byte) 0x1E, "CLEAR DISPLAY"),
    NOT_ACCEPTED((byte) 0x0C, "NOT ACCEPTED");

    private static final Map<Byte, UiMessage> BY_CODE = new HashMap<>();

    static {
        for (UiMessage ui : EnumSet.allOf(UiMessage.class)) {
            BY_CODE.put(ui.getCode(), ui);
        }
    }

    private final byte code;
    private final String text;

    UiMessage(byte code, String text) {
        this.code = code;
        this.text = text;
    }

    public static UiMessage fromCode(byte code) {
        return BY_CODE.get(code);
    }

    /**
     * The display text can differ from the constant name, as AUTHORISING_WAIT shows "AUTHORIZING -
     * PLEASE WAIT".
     */
    public final String getText() {
        return text;
    }

    public final byte getCode() {
        return code;
    }
}
