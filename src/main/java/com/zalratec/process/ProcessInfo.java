/*
 * Holds a name and a billing key identifier, both decoded in the constructor by decodeString from
 * the static char table. decodeString copies a slice of encodedChars, then applies up to four
 * optional steps in fixed order: key-guided expansion, rotation, reversal and shift subtraction.
 * getBillingKey writes a static counter on each call and returns the key when seed + 99 is odd.
 */
package com.zalratec.process;

import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.s.decode.DecodeState;

public final class ProcessInfo {
    private static int index = 1;
    private static int seed;
    private static char[] encodedChars = {};
    private final String name;
    private Identifier billingKey;

    public ProcessInfo() {
        int[] nameParams = {};
        Object[] nameResult = new Object[1];
        decodeString(nameParams, true, "", nameResult);
        // Interning lets equal decoded names share one String instance.
        name = ((String) nameResult[0]).intern();
        int[] keyParams = {};
        Object[] keyResult = new Object[1];
        decodeString(keyParams, true, "", keyResult);
        String key = ((String) keyResult[0]).intern();
        billingKey = new Identifier(IdSource.current(), key);
    }

    public final Identifier getBillingKey() {
        // With seed at its default 0, next is 99, index becomes 99, and the odd branch returns
        // billingKey.
        int next = seed + 99;
        index = next % 128;
        // The even branch deliberately fails with a NullPointerException.
        if (next % 2 == 0) {
            ((ProcessInfo) null).hashCode();
            throw null;
        } else {
            return this.billingKey;
        }
    }

    // Decodes a slice of encodedChars described by params and stores the text in out[0].
    private static void decodeString(int[] params, boolean seed, String keyText, Object[] out) {
        // params holds start index, count, shift and rotation in that order; the parameter named
        // length is the start and offset is the count.
        try {
            byte[] keyBytes = (byte[]) (keyText != null ? keyText.getBytes("") : keyText);
            int length;
            int offset;
            int shift;
            int reverseKey;
            String s;
            // DecodeState.index is a static loop counter, so every pass below runs under the
            // shared lock to keep concurrent decodes from stepping on it.
            synchronized (DecodeState.lock) {
                length = params[0];
                offset = params[1];
                shift = params[2];
                reverseKey = params[3];
                char[] cryptogram = encodedChars;
                char[] decoded = new char[offset];
                System.arraycopy(cryptogram, length, decoded, 0, offset);
                char[] temp;
                if (keyBytes != null) {
                    temp = new char[offset];
                    int prev = 0;
                    DecodeState.index = 0;

                    // Each output char is twice the input plus the key bit, minus the previous
                    // output. For example, decoded [5, 3] with keyBytes [1, 0] gives 11, then 6 -
                    // 11, which wraps as a char to 65531. keyBytes must be at least offset long.
                    while (DecodeState.index < offset) {
                        if (keyBytes[DecodeState.index] == 1) {
                            temp[DecodeState.index] = (char) (((decoded[DecodeState.index] << 1) + 1) - prev);
                        } else {
                            temp[DecodeState.index] = (char) ((decoded[DecodeState.index] << 1) - prev);
                        }
                        prev = temp[DecodeState.index];
                        ++DecodeState.index;
                    }
                    decoded = temp;
                }

                // Rotates left by reverseKey; for [a, b, c, d] and 1, the result is [b, c, d, a];
                // reverseKey above offset throws.
                if (reverseKey > 0) {
                    temp = new char[offset];
                    System.arraycopy(decoded, 0, temp, 0, offset);
                    System.arraycopy(temp, 0, decoded, offset - reverseKey, reverseKey);
                    System.arraycopy(temp, reverseKey, decoded, 0, offset - reverseKey);
                }

                // The boolean named seed only selects whether the chars are reversed end to end.
                if (seed) {
                    temp = new char[offset];
                    DecodeState.index = 0;
                    while (DecodeState.index < offset) {
                        temp[DecodeState.index] = decoded[offset - DecodeState.index - 1];
                        ++DecodeState.index;
                    }
                    decoded = temp;
                }

                // Subtraction on char wraps modulo 65536, so a shift larger than a char's value
                // yields a high code point rather than a negative one.
                if (shift > 0) {
                    for (DecodeState.index = 0; DecodeState.index < offset; ++DecodeState.index) {
                        decoded[DecodeState.index] -= (char) params[2];
                    }
                }
                s = new String(decoded);
            }

            // The result is published outside the lock; out must have at least one slot.
            out[0] = s;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Lets decodeString rethrow any Throwable, including checked encoding errors, without
     * declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
