/*
 * Maps one-byte outcome status codes to constants, returning NA for anything unmapped so callers
 * never receive null from fromCode.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum OutcomeStatus {
    APPROVED(0x10, "APPROVED"),
    DECLINED(0x20, "DECLINED"),
    ONLINE_REQUEST(0x30, "ONLINE REQUEST"),
    END_APPLICATION(0x40, "END_APPLICATION"),
    SELECT_NEXT(0x50, "SELECT NEXT"),
    TRY_ANOTHER_INTERFACE(0x60, "TRY ANOTHER INTERFACE"),
    TRY_AGAIN(0x70, "TRY AGAIN"),
    NA(0xF0, "N/A");

    private static final Map<Byte, OutcomeStatus> BY_CODE = new HashMap<>();

    static {
        for (OutcomeStatus status : EnumSet.allOf(OutcomeStatus.class)) {
            BY_CODE.put(status.getCode(), status);
        }
    }

    /**
     * Stored as int, and getCode narrows it, so 0x70 stays 112 while 0xF0 becomes -16. The lookup
     * map uses those narrowed bytes as keys, so fromCode must be given the same byte values.
     */
    private final int code;
    private final String message;

    OutcomeStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static OutcomeStatus fromCode(byte code) {
        OutcomeStatus value = BY_CODE.get(code);
        return value == null ? NA : value;
    }

    public final byte getCode() {
        return (byte) code;
    }
}
