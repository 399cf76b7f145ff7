/*
 * Builds the Identifier that CryptoService uses as its session address. The constructor runs
 * decode on a fixed literal and wraps the resulting string in an Identifier of the current
 * IdSource, which getCipher then hands out. decode takes a shared lock because it works through
 * static fields of DecodeState.
 */
package com.s.crypto;

import android.view.View;

import com.s.identity.Identifier;
import com.s.identity.IdSource;
import com.s.decode.DecodeState;
import com.s.ej.Shuffler;

public final class ConstantsHolder {

    private static int round;
    private static long seed = 728022134911243160L;
    private static int counter = 1;

    private final String label;

    private Identifier cipher;


    public ConstantsHolder() {
        int keyOffset = android.os.Process.getGidForName("") + 1;
        Object[] decoded = new Object[1];
        decode("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", keyOffset, decoded);
        label = ((String) decoded[0]).intern();
        int mode = View.MeasureSpec.getMode(0);
        Object[] decodedName = new Object[1];
        // This is the same literal as above but with a different key offset, so the two decoded
        // strings need not match; only this one names the Identifier.
        decode("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", mode, decodedName);
        String name = ((String) decodedName[0]).intern();
        cipher = new Identifier(IdSource.current(), name);
    }

    public final Identifier getCipher() {
        int next = counter + 123;
        // Example: counter 1 gives round 124, then counter (124 + 77) % 128 = 73; the returned
        // Identifier does not depend on either.
        int current = round = next % 128;
        Identifier result = cipher;
        int following = current + 77;
        counter = following % 128;
        return result;
    }

    // Decodes an obfuscated literal and stores the result in out[0].
    private static void decode(String encoded, int keyOffset, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // DecodeState.index and DecodeState.offset are shared statics, so the whole pass must run under
        // DecodeState.lock.
        synchronized (DecodeState.lock) {
            char[] buffer = Shuffler.shuffle(seed, chars, keyOffset);
            DecodeState.index = 4;
            while (DecodeState.index < buffer.length) {
                DecodeState.offset = DecodeState.index - 4;
                // Characters 0 to 3 of the shuffled buffer act as a repeating key, and the char
                // cast keeps only the low 16 bits of the long product. For example, index 6 uses
                // buffer[2] and 2 * seed.
                buffer[DecodeState.index] = (char) (buffer[DecodeState.index] ^ buffer[DecodeState.index % 4] ^ DecodeState.offset * seed);
                DecodeState.index++;
            }
            result = new String(buffer, 4, buffer.length - 4);
        }
        out[0] = result;
    }

}
