/*
 * Maps one-byte communication result codes to four constants with a printable message, and
 * fromCode reverses that through a map filled once at class load.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CommunicationError {
    OK((byte) 0x00, "OK"),
    TIMEOUT_ERROR((byte) 0x01, "TIME OUT ERROR"),
    TRANSMISSION_ERROR((byte) 0x02, "TRANSMISSION ERROR"),
    PROTOCOL_ERROR((byte) 0x03, "PROTOCOL ERROR");
    private static final Map<Byte, CommunicationError> BY_CODE = new HashMap<>();
    private final byte code;
    private final String message;

    CommunicationError(byte code, String message) {
        this.code = code;
        this.message = message;
    }

    static {
        // Filled here because enum constructors cannot use static fields; a repeated code would
        // overwrite the earlier entry.
        for (CommunicationError code : EnumSet.allOf(CommunicationError.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    /**
     * Returns null for unmapped bytes such as 0x04.
     */
    public static CommunicationError fromCode(byte code) {
        return BY_CODE.get(code);
    }

    public final byte getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
