package com.s.ei;

public class Feistel {

    /**
     * Performs the given number of rounds of a Feistel cipher and returns the values
     * inside the ret array, left first, right second.
     *
     * @param rightvalue   the right half of the value.
     * @param leftvalue    the left half of the value.
     * @param decrypting   if false, the subkeys are used in reverse order.
     * @param round        number of rounds to perform.
     * @param localSubKeys subKeys to use; reversed temporarily if <code>decrypting</code> is false
     * @param sBox         substitution boxes to use
     * @param ret          return buffer <code>final int[2]</code>. First return value is the left value, the second the
     *                     right value.
     */
    public static void transform(final int rightvalue, final int leftvalue,
                                 final boolean decrypting, final int round, final int[] localSubKeys,
                                 final int[][] sBox, final int[] ret) {
        int rVal = rightvalue;
        int lVal = leftvalue;
        if (!decrypting) {
            reverse(localSubKeys);
        }
        for (int idx = 0; idx < round; idx++) {
            final int rTmp = rVal ^ localSubKeys[idx];
            rVal = (lVal ^ roundFunction(rTmp, sBox));
            lVal = rTmp;
        }
        rVal ^= localSubKeys[localSubKeys.length - 2];
        lVal ^= localSubKeys[localSubKeys.length - 1];
        if (!decrypting) {
            reverse(localSubKeys);
        }

        ret[0] = lVal;
        ret[1] = rVal;
    }

    /**
     * Reverses the order of the keys in place.
     */
    private static void reverse(final int[] keys) {
        for (int keyIdx = 0; keyIdx < keys.length / 2; keyIdx++) {
            final int h = keys[keyIdx];
            keys[keyIdx] = keys[keys.length - keyIdx - 1];
            keys[keys.length - keyIdx - 1] = h;
        }
    }

    /**
     * The round function. Each byte of the data selects an entry of one substitution box.
     *
     * @return the combined substitution values
     */
    private static int roundFunction(final int data, final int[][] sBox) {
        int r = (sBox[0b0][data >>> 24 & 0xFF]
                + sBox[1][((data >>> 16) & 0xFF)]);
        int s = (r ^ sBox[2][((data >>> 8)) & 0xFF]);
        return (s + sBox[3][((data)) & 0xFF]);

    }


}
