/*
 * Enumerates two section kinds, each with an integer code equal to its declaration position.
 */
package com.s.kn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionType {
    RECOMMENDED(0),
    OTHER(1);

    private static final EnumEntries<SectionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    SectionType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
