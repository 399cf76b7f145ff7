/*
 * Holds two Identifier values and two labels, all built once in the constructor from strings that
 * decryptString produces. Each string comes from a reverse, table-driven character mapping whose
 * table and offset are static and shared by all instances. The two getters return the stored
 * identifiers, and each rewrites the static counters cycleIndex and cycleOffset modulo 128 as it
 * does so. Decoding runs under the DecodeState lock, because the loop cursor and length it uses
 * are static fields of DecodeState and so are shared.
 */
package com.s.keys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decode.DecodeState;
import com.s.identity.IdSource;
import com.s.identity.Identifier;

public final class RequestKeys {
    private static boolean useSdkFlag = true;
    private static int cycleIndex = 1;
    /**
     * The getters update cycleIndex and cycleOffset from each other, so the order of getter calls
     * decides their values.
     */
    private static int cycleOffset = 0;
    /**
     * Lookup table used by decryptString: the shifted input code selects an entry, and charOffset
     * is subtracted from it.
     */
    private static char[] useCharFlag = {};
    private static boolean useBytesFlag = true;
    private static int charOffset = 60;

    private final Identifier primaryKey;
    private final Identifier secondaryKey;
    private final String secondLabel;
    private final String firstLabel;

    public RequestKeys() {
        int firstOffset = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] firstResult = new Object[1];
        decryptString(null, null, firstOffset, "", firstResult);
        firstLabel = ((String) firstResult[0]).intern();

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The shift is 127 plus the sign (-1, 0 or 1) of the packed position, so it is always in
        // the range 126 to 128.
        int secondOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127;
        Object[] secondResult = new Object[1];
        decryptString(null, null, secondOffset, "", secondResult);
        secondLabel = ((String) secondResult[0]).intern();

        int thirdOffset = 127 - KeyEvent.normalizeMetaState(0);
        Object[] thirdResult = new Object[1];
        decryptString(null, null, thirdOffset, "", thirdResult);
        String primaryName = ((String) thirdResult[0]).intern();

        // Both identifiers use the IdSource value current at construction, so they are fixed for
        // the life of this instance.
        primaryKey = new Identifier(IdSource.current(), primaryName);
        int fourthOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] fourthResult = new Object[1];
        decryptString(null, null, fourthOffset, "", fourthResult);
        String secondaryName = ((String) fourthResult[0]).intern();
        secondaryKey = new Identifier(IdSource.current(), secondaryName);
    }

    /**
     * cycleIndex is set from cycleOffset twice, first to (offset + 13) % 128 and then to (offset +
     * 11) % 128. Starting from 0, it goes to 13 and then to 11 before primaryKey is returned.
     */
    public final Identifier getPrimaryKey() {
        int index = cycleOffset;
        int next = index + 13;
        cycleIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Identifier key = primaryKey;
        index += 11;
        cycleIndex = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return key;
    }

    /**
     * Mirrors getPrimaryKey with the roles swapped: cycleOffset becomes (index + 53) % 128 and
     * then (index + 31) % 128. Starting from cycleIndex 1, it goes to 54 and then to 32.
     */
    public final Identifier getSecondaryKey() {
        int index = cycleIndex;
        int next = index + 53;
        cycleOffset = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Identifier key = secondaryKey;
        index += 31;
        cycleOffset = index % 128;
        if (index % 2 != 0) {
            int trap = 52 / 0;
        }
        return key;
    }

    /**
     * Decodes a string by mapping each code, read back to front, through the character table.
     */
    private static void decryptString(int[] codes, String encodedChars, int shift, String encodedText, Object[] out) {
        try {
            byte[] bytes = encodedText != null ? encodedText.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;

            String decoded;
            synchronized (DecodeState.lock) {
                char[] table = useCharFlag;
                int offset = charOffset;

                // The branch is picked by useBytesFlag first and then useSdkFlag. The bytes branch
                // adds shift to each code, while the other two subtract it.
                if (useBytesFlag) {
                    char[] result = new char[DecodeState.length = bytes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        // The input is read back to front: for a length of 3, result[0] comes from
                        // bytes[2] and result[2] from bytes[0].
                        result[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1 - DecodeState.index] + shift]
                                - offset);
                        DecodeState.index++;
                    }
                    decoded = new String(result);
                } else if (useSdkFlag) {
                    char[] result = new char[DecodeState.length = chars.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] = (char) (table[chars[DecodeState.length - 1 - DecodeState.index] - shift]
                                - offset);
                        DecodeState.index++;
                    }
                    decoded = new String(result);
                } else {
                    char[] result = new char[DecodeState.length = codes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - shift]
                                - offset);
                        DecodeState.index++;
                    }
                    decoded = new String(result);
                }
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, checked exceptions included, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
