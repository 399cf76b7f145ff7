/*
 * Supplies the table-driven round function used in BlockCipher and an in-place word reversal,
 * reading the tables from the shared CipherTables.instance.
 */
package com.s.ej;

public final class RoundFunction {
    public static int tableA;
    public static int tableB;
    public static int tableC;
    public static final Object tableLock = new Object();

    public static void reverseWords(int[] words) {
        // With an odd length, the middle element stays where it is.
        for (int i = 0; i < (words.length / 2); i++) {
            int temp = words[i];
            words[i] = words[(words.length - i) - 1];
            words[(words.length - i) - 1] = temp;
        }
    }

    public static int substitute(int word) {
        CipherTables state = CipherTables.instance;
        // Works like BlockCipher.mix but uses the shared tables, so each of the four needs 256
        // entries.
        return ((((state.tables[0][word >>> 24] + state.tables[1][((word >>> 16) & 255)]) ^ state.tables[2][((word >>> 8) & 255)]) + state.tables[3][(word & 255)]));
    }
}
