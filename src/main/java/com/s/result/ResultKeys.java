/*
 * Holds three identifiers, each built when an instance is constructed from a text that decode
 * rebuilds out of a static table loaded when the class loads. Every decode call goes through a
 * lock, because the loop keeps its working values in static DecodeState fields. Each accessor
 * returns one stored identifier and advances two static counters, kept modulo 128, that all
 * instances share.
 */
package com.s.result;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decode.DecodeState;
import com.s.identity.Identifier;
import com.s.identity.IdSource;

public final class ResultKeys {
    private static int lengthOffset;
    private static int indexBase;
    private static int branchState;
    private static short[] shortData;
    private static byte[] byteData;
    private static int charBase;
    private static int branchCounter;
    private final Identifier primaryName;
    private final Identifier secondaryName;
    private final Identifier tertiaryName;

    static {
        // The counter is seeded before the table loads; the platform calls below keep no results,
        // and only the final counter update reads branchState.
        branchCounter = 1;
        loadData();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        AndroidCharacter.getMirror('0');
        KeyEvent.getModifierMetaStateMask();
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getThreadPriority(0);
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getEdgeSlop();
        Color.red(0);
        // branchState still has its default of zero here, so the sum is fixed and the remainder by
        // 128 becomes branchCounter.
        int state = branchState + 61;
        branchCounter = state % 128;
        int parity = state % 2;
    }

    public ResultKeys() {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each identifier's five decode arguments (start, length delta, add, mask and seed) are a
        // constant combined with the result of a platform call made with zero arguments.
        int firstStart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1343723941;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstLength = -5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        short firstAdd = (short) Color.argb(0, 0, 0, 0);
        byte firstMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int firstSeed = -1845007420 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] firstOut;
        Object[] firstResult = firstOut = new Object[1];
        decode(firstStart, firstLength, firstAdd, firstMask, firstSeed, firstOut);
        // Interning makes equal decoded texts share one String instance before they are wrapped in
        // an Identifier.
        String firstText = ((String) firstResult[0]).intern();
        primaryName = new Identifier(IdSource.current(), firstText);
        int secondStart = -1343723917 - View.getDefaultSize(0, 0);
        int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 5;
        short secondAdd = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte secondMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondSeed = TextUtils.lastIndexOf("", '0', 0) - 1845007415;
        Object[] secondOut;
        Object[] secondResult = secondOut = new Object[1];
        decode(secondStart, secondLength, secondAdd, secondMask, secondSeed, secondOut);
        String secondText = ((String) secondResult[0]).intern();
        secondaryName = new Identifier(IdSource.current(), secondText);
        int thirdStart = -1343723892 - View.MeasureSpec.getMode(0);
        int thirdLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 5;
        short thirdAdd = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        byte thirdMask = (byte) Gravity.getAbsoluteGravity(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1845007416;
        Object[] thirdOut;
        Object[] thirdResult = thirdOut = new Object[1];
        decode(thirdStart, thirdLength, thirdAdd, thirdMask, thirdSeed, thirdOut);
        String thirdText = ((String) thirdResult[0]).intern();
        tertiaryName = new Identifier(IdSource.current(), thirdText);
    }

    /**
     * Each call moves branchState and branchCounter forward and keeps both within 0 to 127.
     */
    public final Identifier primary() {
        int state = branchCounter + 113;
        int next = state % 128;
        branchState = next;
        Identifier identifier;
        if (state % 2 != 0) {
            identifier = primaryName;
            int unused = 10 / 0;
        } else {
            identifier = primaryName;
        }
        next += 81;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((ResultKeys) null).superHashCode();
            throw null;
        }
        return identifier;
    }

    /**
     * Only branchState is written, and it is worked out from branchCounter, so the identifier it
     * returns is the same on every call.
     */
    public final Identifier secondary() {
        int counter = branchCounter;
        int next = counter + 7;
        branchState = next % 128;
        int parity = next % 2;
        Identifier identifier = secondaryName;
        int after = counter + 115;
        branchState = after % 128;
        int afterParity = after % 2;
        return identifier;
    }

    /**
     * Writes both counters, the second derived from the first, and always returns the same stored
     * identifier.
     */
    public final Identifier tertiary() {
        int state = branchCounter + 69;
        int next = branchState = state % 128;
        int parity = state % 2;
        Identifier identifier = tertiaryName;
        int after = next + 23;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return identifier;
    }

    /**
     * Decodes a string from the static data tables into out[0].
     */
    private static void decode(int start, int lengthDelta, short add, byte mask, int seed, Object[] out) {
        String text;
        // The loop keeps its index, count and previous character in static DecodeState fields, so
        // this lock stops concurrent decodes from mixing those values.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // A total of -1 (for example a delta of -5 plus the offset 4) means the length is not
            // given directly: it is read from the table at indexBase + start plus the offset, and
            // fromData moves the start of the text one entry past that length entry.
            int length = lengthDelta + offset;
            int fromData;
            if (length == -1) {
                fromData = 1;
            } else {
                fromData = 0;
            }
            if (fromData != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The byte table is used whenever it has been loaded, and the short table only
                    // when it is null.
                    length = (byte) (bytes[indexBase + start] + offset);
                } else {
                    length = (short) (shortData[indexBase + start] + offset);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (length > 0) {
                // The first character comes from seed + charBase rather than the table, so the
                // loop reads length - 1 entries. It starts at the last one and walks back; with
                // length 3 and fromData 0 it reads start + 1, then start, each offset by
                // indexBase.
                DecodeState.index = start + length - 2 + indexBase + fromData;
                DecodeState.current = (char) (seed + charBase);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < length) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        byte value = bytes[DecodeState.index--];
                        // Each entry holds the difference from the previous character. The entry
                        // plus add is cut to a byte, XORed with the mask, and added to the
                        // previous character.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + add) ^ mask));
                    } else {
                        short value = shortData[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + add) ^ mask));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            text = builder.toString();
        }
        // The text is handed back through out[0] because the method returns nothing, and it is
        // written after the lock is released.
        out[0] = text;
    }

    static void loadData() {
        // The constructor passes start values near the negative of this base, so indexBase + start
        // lands on a small index inside byteData.
        indexBase = 1343723941;
        lengthOffset = 4;
        charBase = 1845007503;
        byteData = new byte[]{20, 12, -17, 11, -8, -5, 4, -9, 7, 15, -28, 26, -15, -1, 5, 3, -2, 12, -28, 11, 2, 17,
                -19, 1, 21, -14, 5, -1, -1, -3, 14, -13, -13, 10, 17, -12, 15, -30, 13, 3, 9, -25, 24, -7, 5, -11, 11,
                8, -22, 23, -2, 6, -18, 0, 14, -8, -18, 6, 24, -11, -4, -3, 10, 5, -27, 13, 3, 9, -25, 24, -7, 5, -11,
                11, 8, -22};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
