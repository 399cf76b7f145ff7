package com.s.ei;

public class RoundHelper {

    public int indexOne;

    public int indexTwo;

    public int count;

    /**
     * Swaps the values around the center.
     */
    public static void reverse(final int[] keys) {
        for (int keyIdx = 0; keyIdx < keys.length / 2; keyIdx++) {
            final int h = keys[keyIdx];
            keys[keyIdx] = keys[keys.length - keyIdx - 1];
            keys[keys.length - keyIdx - 1] = h;
        }
    }

    /**
     * Round function over the shared substitution boxes; each byte of the data selects
     * an entry of one box.
     */
    public static int substitute(final int data) {
        final com.s.ej.CipherTables loadout = com.s.ej.CipherTables.instance;
        int r = (loadout.tables[0b0][data >>> 24 & 0xFF]
                + loadout.tables[1][((data >>> 16) & 0xFF)]);
        int s = (r ^ loadout.tables[2][((data >>> 8)) & 0xFF]);

        return (s + loadout.tables[3][((data)) & 0xFF]);

    }

}
