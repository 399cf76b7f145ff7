/*
 * Transforms one 64-bit block, given as two int words, with a Feistel network whose round function
 * looks up each byte of a word in one of four tables and combines the results. The caller supplies
 * the round count, key schedule and tables, and receives the two result words in output[0] and
 * output[1].
 */
package com.s.ej;

public final class BlockCipher {

    // Runs a Feistel network over one 64-bit block held in two words; the key is reversed around the rounds unless reverseKey is set.
    public static void processBlock(int word1, int word2, boolean reverseKey, int rounds, int[] key, int[][] tables, int[] output) {
        int temp;

        if (!reverseKey) {
            // The key array is reversed in place and reversed back at the end, so it must not be
            // shared with concurrent callers. It holds at least rounds entries for the loop and
            // uses its last two entries for final whitening.
            reverseWords(key);
        }

        for (int i = 0; i < rounds; i++) {
            int keyed = word1 ^ key[i];
            temp = word2 ^ mix(tables, keyed);
            word2 = keyed;
            word1 = temp;
        }

        word1 = word1 ^ key[key.length - 2];
        temp = word2 ^ key[key.length - 1];

        // This swap undoes the swap done in the last round.
        word2 = word1;
        word1 = temp;

        if (!reverseKey) {
            reverseWords(key);
        }

        output[0] = word1;
        output[1] = word2;
    }

    private static void reverseWords(int[] words) {
        for (int i = 0; i < (words.length / 2); i++) {
            int temp = words[i];
            words[i] = words[(words.length - i) - 1];
            words[(words.length - i) - 1] = temp;
        }
    }

    private static int mix(int[][] tables, int word) {
        // The unsigned shift keeps the top byte in 0..255 without a mask, so each table needs 256
        // entries. Sums wrap modulo 2^32.
        return ((((tables[0][word >>> 24] + tables[1][((word >>> 16) & 255)]) ^ tables[2][((word >>> 8) & 255)]) + tables[3][(word & 255)]));
    }
}
