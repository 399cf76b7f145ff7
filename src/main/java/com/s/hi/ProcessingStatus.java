/*
 * Maps one-byte processing status codes 0x00 to 0x03 to constants, with a map built once at class
 * load for reverse lookup by fromCode.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ProcessingStatus {
    OK((byte) 0x00, "OK"),
    TIME_OUT((byte) 0x01, "TIME OUT"),
    STOP((byte) 0x02, "STOP"),
    AMOUNT_NOT_PRESENT((byte) 0x03, "AMOUNT NOT PRESENT");

    private static final Map<Byte, ProcessingStatus> BY_CODE = new HashMap<>();

    static {
        // The map's initializer sits above this block in the text, so it already exists when this
        // loop runs.
        for (ProcessingStatus code : EnumSet.allOf(ProcessingStatus.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    private final byte code;
    private final String message;

    ProcessingStatus(byte code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns null for any other byte, such as 0x04.
     */
    public static ProcessingStatus fromCode(byte code) {
        return BY_CODE.get(code);
    }

    public final byte getCode() {
        return code;
    }
}
