package com.s.ej;

import com.s.reflect.HiddenMemberException;

/**
 * The substitution tables (four boxes of 256 words) that the obfuscator runtime's round functions
 * read; the runtime fills them from data that this build does not hold, so reaching them fails
 * with {@link HiddenMemberException}.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] tables;

    private CipherTables() {
        throw new HiddenMemberException(0);
    }
}
