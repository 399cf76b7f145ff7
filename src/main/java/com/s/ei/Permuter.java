package com.s.ei;

public class Permuter {

    public int fieldA;

    public int fieldB;

    /**
     * Places up to four chars whose bit in <code>map</code> equals <code>mapTest</code> into the
     * first slots and the other chars from slot four on, as long as there is room.
     */
    public static char[] permute(final long map,
                                 final char[] str,
                                 final int mapTest) {
        final char[] ret = new char[str.length];
        int rIdx = 0;
        int crIdx = 4;
        for (int strIdx = 0; strIdx < str.length; strIdx++) {
            if (((map >>> strIdx) & 0b1) == mapTest && rIdx < 4) {
                ret[rIdx] = str[strIdx];
            } else {
                if (crIdx < ret.length) {
                    ret[crIdx++] = str[strIdx];
                    continue;
                }
                ret[rIdx] = str[strIdx];
            }
            rIdx++;
        }

        return ret;
    }

}
