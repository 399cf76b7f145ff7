/*
 * Holds one NA constant with fixed code 0xF0 and resolves every byte to it through fromCode.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum UnknownStatus {
    NA("N/A");

    private static final Map<Byte, UnknownStatus> BY_CODE = new HashMap<>();

    static {
        for (UnknownStatus code : EnumSet.allOf(UnknownStatus.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    private final int code;
    private final String message;

    /**
     * The code is set here rather than passed in, so any added constant would also get 0xF0 and
     * overwrite NA's map entry.
     */
    UnknownStatus(String message) {
        this.code = 0xF0;
        this.message = message;
    }

    public static UnknownStatus fromCode(byte code) {
        UnknownStatus value = BY_CODE.get(code);
        return value == null ? NA : value;
    }

    public final byte getCode() {
        return (byte) code;
    }
}
