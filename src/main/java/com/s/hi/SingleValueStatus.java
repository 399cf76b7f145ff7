/*
 * Holds a single NA constant whose code is fixed at 0xF0, and fromCode returns it for every input
 * byte, matched or not.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SingleValueStatus {
    NA("N/A");
    private static final Map<Byte, SingleValueStatus> BY_CODE = new HashMap<>();
    private final int code;
    private final String message;

    static {
        // BY_CODE is declared above this block, so its initializer has already run; reordering the
        // two would leave it null here.
        for (SingleValueStatus code : EnumSet.allOf(SingleValueStatus.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    SingleValueStatus(String message) {
        this.code = 0xF0;
        this.message = message;
    }

    public static SingleValueStatus fromCode(byte code) {
        SingleValueStatus value = BY_CODE.get(code);
        return value == null ? NA : value;
    }

    public final byte getCode() {
        return (byte) code;
    }
}
