package com.s.ej;

public final class Shuffler {
    public static int shuffleA;
    public static int shuffleB;
    public static final Object shuffleLock = new Object();

    // Moves up to four chars whose mask bit equals threshold to the front, the rest follow in order.
    public static char[] shuffle(long mask, char[] chars, int threshold) {
        int length = chars.length;
        char[] result = new char[length];
        int head = 0;
        int tail = 4;

        // A long shift uses i mod 64, so chars past index 63 reuse the mask's bits.
        for (int i = 0; i < chars.length; i = i + 1) {
            // Once the back region is full, every remaining char goes to the front, which then has
            // exactly enough slots left.
            if ((((mask >>> i) & 1) == threshold && head < 4) || tail >= length) {
                result[head] = chars[i];
                head++;
            } else {
                result[tail] = chars[i];
                tail++;
            }
        }

        return result;
    }
}
