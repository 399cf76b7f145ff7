/*
 * Maps one-byte tag class codes 0x00, 0x10, 0x20 and 0x30 to constants A to D, with NA both for
 * 0xF0 and as the fallback.
 */
package com.s.hi;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TagClass {
    A(0x00, "A"),
    B(0x10, "B"),
    C(0x20, "C"),
    D(0x30, "D"),
    NA(0xF0, "N/A");

    private static final Map<Byte, TagClass> BY_CODE = new HashMap<>();

    static {
        for (TagClass code : EnumSet.allOf(TagClass.class)) {
            BY_CODE.put(code.getCode(), code);
        }
    }

    private final int code;
    private final String message;

    TagClass(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A byte such as 0x40 is not in the map, so the null lookup result is replaced by NA.
     */
    public static TagClass fromCode(byte code) {
        TagClass value = BY_CODE.get(code);
        return value == null ? NA : value;
    }

    public final byte getCode() {
        return (byte) code;
    }
}
