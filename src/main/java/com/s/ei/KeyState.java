package com.s.ei;

/**
 * <p>Key state arithmetic used by {@link DecryptingInputStream}.</p>
 */
public class KeyState {
    /**
     * Create four start values from two seed words.
     *
     * @param key      the high word of the first value.
     * @param blocking the low word of the first value.
     * @return an array of four initial states.
     */
    static long[] initState(int key, int blocking) {
        final long[] state = new long[4];
        state[0] = ((long) blocking & 0xFFFFFFFFL | ((long) key & 0xFFFFFFFFL) << 32);
        for (int i = 1; i < 4; i++) {
            state[i] = nextState(state[i - 1], i);
        }
        return state;
    }

    /**
     * Derive the next start value from the previous one.
     *
     * @param value the current value
     * @param index the index of the next value
     * @return the next value
     */
    private static long nextState(final long value, final int index) {
        final long a = 1812433253L;
        return mix(value, a, 30, index);
    }

    /**
     * Advance the state at position <code>(count + 3) % 4</code>, using the multiplier
     * 2147483085 and the modulus 2147483647; the quotient is kept in <code>seed</code>.
     *
     * @param state the current state
     * @param seed  the carry values
     * @param count the index of the state
     */
    static void advanceState(final long[] state, final long[] seed, final int count) {
        final long x = state[count % 4];
        long a = 2147483085L;
        long c = 2147483647L;
        final long xprev = (long) ((a * x + seed[(count + 2) % 4])
                % c);

        final int count3p4 = (count + 3) % 4;
        a = 2147483085L;
        c = 2147483647L;
        seed[count3p4] = ((a * state[count3p4] + seed[(count + 2) % 4])
                / c);
        state[count3p4] = xprev;
    }

    /**
     * Mixes a value with its own right shift, multiplies it with <var>a</var> and adds <var>c</var>.
     *
     * @param value the current value
     * @param a     the factor
     * @param shift the right shift for the value
     * @param c     the summand
     * @return the mixed value
     */
    private static long mix(long value, final long a, final int shift, final int c) {
        value ^= value >> shift;
        return a * value + c;
    }
}
