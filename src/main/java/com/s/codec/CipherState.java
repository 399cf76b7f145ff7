package com.s.codec;

import com.s.reflect.HiddenMemberException;

/**
 * Scratch state of the obfuscator's string decoders (one instance per decode). Its cipher steps
 * belong to the obfuscator's runtime, which this build does not hold: each fails with
 * {@link HiddenMemberException}.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;
    public int offset;
    public int outputIndex;
    public int position;
    public int shift;
    public int count;
    public int key;
    public char current;
    public char previous;
    public int rotation;

    public static char[] prepare(long seed, char[] data, int offset) {
        throw new HiddenMemberException((int) seed);
    }

    public static void permuteKey(int[] roundKeys) {
        throw new HiddenMemberException(roundKeys.length);
    }

    public static int mixWord(int word) {
        throw new HiddenMemberException(word);
    }

    public static void rotateKeys(int[] roundKeys) {
        permuteKey(roundKeys);
    }

    public static int roundFunction(int word) {
        return mixWord(word);
    }
}
