/*
 * Maps one-byte kernel error codes, from 0x00 to 0x10, to named constants with a message. A static
 * map built at class load lets fromCode turn a received byte back into its constant.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum KernelError {
    OK((byte) 0x00, "OK"),
    CARD_DATA_MISSING((byte) 0x01, "CARD DATA MISSING"),
    CAM_FAILED((byte) 0x02, "CAM FAILED"),
    STATUS_BYTES((byte) 0x03, "STATUS BYTES"),
    PARSING_ERROR((byte) 0x04, "PARSING ERROR"),
    MAX_LIMIT_EXCEEDED((byte) 0x05, "MAX LIMIT EXCEEDED"),
    CARD_DATA_ERROR((byte) 0x06, "CARD DATA ERROR"),
    MAGSTRIPE_NOT_SUPPORTED((byte) 0x07, "MAGSTRIPE NOT SUPPORTED"),
    NO_PPSE((byte) 0x08, "NO PPSE"),
    PPSE_FAULT((byte) 0x09, "PPSE FAULT"),
    EMPTY_CANDIDATE_LIST((byte) 0x0A, "EMPTY CANDIDATE LIST"),
    IDS_READ_ERROR((byte) 0x0B, "IDS READ ERROR"),
    IDS_WRITE_ERROR((byte) 0x0C, "IDS WRITE ERROR"),
    IDS_DATA_ERROR((byte) 0x0D, "IDS DATA ERROR"),
    IDS_NO_MATCHING_AC((byte) 0x0E, "IDS NO MATCHING AC"),
    TERMINAL_DATA_ERROR((byte) 0x0F, "TERMINAL DATA ERROR"),
    DECRYPTION_FAILED((byte) 0x10, "DECRYPTION FAILED");

    private static final Map<Byte, KernelError> BY_CODE = new HashMap<>();

    static {
        // Enum constructors may not use static fields, so the lookup is filled here after all
        // seventeen constants exist; a repeated code would overwrite the earlier entry.
        for (KernelError reason : EnumSet.allOf(KernelError.class)) {
            BY_CODE.put(reason.getCode(), reason);
        }
    }

    private final byte code;
    private final String message;

    KernelError(byte code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns null for codes outside the table, such as 0x11.
     */
    public static KernelError fromCode(byte code) {
        return BY_CODE.get(code);
    }

    public final byte getCode() {
        return code;
    }
}
