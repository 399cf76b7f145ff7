/*
 * Gives a module its session Identifier. The constructor decodes a name string twice with key1,
 * under DecoderState.stateLock, keeps the first result as slotName and uses the second to name a
 * new Identifier. getSession returns that Identifier and advances the static counters slotA and
 * slotState.
 */
package com.s.em;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.s.ej.DecoderState;
import com.s.identity.IdSource;
import com.s.identity.Identifier;

public final class SessionSlot {
    /**
     * slotIndex, slotSeed and slotChar are XORed into every char key1 decodes; this class never
     * reassigns them, and the cast to char keeps only the low 16 bits of slotSeed.
     */
    private static int slotIndex;
    private static long slotSeed;
    private static char slotChar = '\ueea0';
    private static int slotState = 1;
    private static int slotA;
    private final String slotName;
    private Identifier session;

    public SessionSlot() {
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        // Color.alpha(0) is 0, so the mask is 40064; Color.argb(0, 0, 0, 0) at 304 is also 0,
        // giving the same mask for the second decode.
        char mask = (char) (Color.alpha(0) + 40064);
        Object[] result = new Object[1];
        key1(offset, "\u3891\u5b96\u8011\u709c", "\u287f\u6c41\ue06a\u2974", mask, "\0\0\0\0", result);
        this.slotName = ((String) result[0]).intern();
        int offset1 = MotionEvent.axisFromString("") + 1;
        char mask1 = (char) (Color.argb(0, 0, 0, 0) + 40064);
        Object[] result1 = new Object[1];
        key1(offset1, "\u3891\u5b96\u8011\u709c", "\u287f\u6c41\ue06a\u2974", mask1, "\0\0\0\0", result1);
        String name = ((String) result1[0]).intern();
        this.session = new Identifier(IdSource.next(), name);
    }

    public final Identifier getSession() {
        // slotA starts at 0 and each call leaves it even: odd step plus 123 is even, and so is its
        // value modulo 128. So step stays odd and the throwing branch is skipped, as in 0 → step
        // 93 → next 216 → slotA 88.
        int step = slotA + 93;
        int next = step % 128;
        slotState = next;
        if (step % 2 == 0) {
            ((SessionSlot) null).baseHashCode();
            throw null;
        }
        Identifier billing = this.session;
        next += 123;
        slotA = next % 128;
        int parity = next % 2;
        return billing;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void key1(int offset, String seed, String value, char append, String keys, Object[] out) {
        char[] keysCopy = keys != null ? keys.toCharArray() : null;
        char[] valueCopy = value != null ? value.toCharArray() : null;
        char[] seedCopy = seed != null ? seed.toCharArray() : null;
        String decoded;
        synchronized (DecoderState.stateLock) {
            // seed and keys must be non-null with at least four chars, since indices run modulo 4.
            // value sets the output length.
            char[] valuesCopy = (char[]) seedCopy.clone();
            char[] keyByte = (char[]) keysCopy.clone();
            valuesCopy[0] = (char) (append ^ valuesCopy[0]);
            keyByte[2] += (char) offset;
            int valByteLength = valueCopy.length;
            char[] decodedChars = new char[valByteLength];
            DecoderState.stateIndex = 0;
            while (DecoderState.stateIndex < valByteLength) {
                int position1 = (DecoderState.stateIndex + 2) % 4;
                int position2 = (DecoderState.stateIndex + 3) % 4;
                // Each step multiplies one state char by 32718, adds a key char and keeps the
                // remainder modulo 65535 as the new state. The quotient is carried into keyByte
                // for later steps.
                DecoderState.stateChar = (char) ((valuesCopy[DecoderState.stateIndex % 4] * 32718 + keyByte[position1]) % 65535);
                keyByte[position2] = (char) ((valuesCopy[position2] * 32718 + keyByte[position1]) / 65535);
                valuesCopy[position2] = DecoderState.stateChar;
                int index = DecoderState.stateIndex;
                char current = valueCopy[DecoderState.stateIndex];
                // The output char is the updated state XOR the input char XOR the three static
                // fields, so the same inputs always decode to the same string.
                decodedChars[index] = (char) (int) (valuesCopy[position2] ^ current ^ slotSeed ^ slotIndex ^ slotChar);
                DecoderState.stateIndex++;
            }
            decoded = new String(decodedChars);
        }
        out[0] = decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
