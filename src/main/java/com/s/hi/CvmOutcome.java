/*
 * Maps one-byte CVM result codes to constants, falling back to NA for any code it does not know.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CvmOutcome {
    NO_CVM(0x00, "NO CVM"),
    OBTAIN_SIGNATURE(0x10, "OBTAIN SIGNATURE"),
    ONLINE_PIN(0x20, "ONLINE PIN"),
    CONFIRMATION_CODE_VERIFIED(0x30, "CONFIRMATION CODE VERIFIED"),
    NA(0xF0, "N/A");

    private static final Map<Byte, CvmOutcome> BY_CODE = new HashMap<>();

    static {
        for (CvmOutcome code : EnumSet.allOf(CvmOutcome.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    private final int code;
    private final String message;

    CvmOutcome(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static CvmOutcome fromCode(byte code) {
        CvmOutcome value = BY_CODE.get(code);
        return value == null ? NA : value;
    }

    /**
     * Narrows the stored int, so NA's 0xF0 becomes the byte -16. The map is keyed by this same
     * narrowed value, which is why fromCode((byte) 0xF0) finds NA.
     */
    public final byte getCode() {
        return (byte) code;
    }
}
