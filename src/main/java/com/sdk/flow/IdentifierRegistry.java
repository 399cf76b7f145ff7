/*
 * Decodes twenty strings once, at construction, and keeps them: ten as plain interned names and
 * ten wrapped in Identifier objects tagged with IdSource.current(), which the public getters
 * return. Each string comes from one of two private decoders, decodeBits or decodeShifted, which
 * rebuild a char array under the DecodeState.lock monitor and write the result into slot zero of a
 * one-element Object array supplied by the caller. Every getter call also advances the static
 * counters flowCounter and flowMarker modulo 128. Because those counters are shared by all
 * instances, whether some getters return or throw depends on the order of earlier getter calls.
 */
package com.sdk.flow;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decode.DecodeState;
import com.s.identity.IdSource;
import com.s.identity.Identifier;

/**
 * Final, with a package-private constructor, so instances can only be created from inside
 * com.sdk.flow.
 */
public final class IdentifierRegistry {
    // Opaque control-flow counters; they only steer the dead branches in the getters.
    private static int flowCounter = 1;
    private static int flowMarker;
    // Source characters for decodeBits.
    private static char[] bitTable = {};
    // Offset subtracted from every character in decodeShifted.
    private static int shiftBase = 21;
    /**
     * Ten decoded names, interned so that equal text shares one String instance; each is assigned
     * exactly once in the constructor.
     */
    private final String alphaName;
    private final String betaName;
    private final String gammaName;
    private final String deltaName;
    private final String epsilonName;
    private final String zetaName;
    private final String etaName;
    private final String thetaName;
    private final String iotaName;
    private final String kappaName;
    /**
     * Identifiers built from decoded names in the constructor; only epsilonId and zetaId are
     * final, but only the constructor assigns any of them.
     */
    private Identifier alphaId;
    private Identifier betaId;
    private Identifier gammaId;
    private Identifier deltaId;
    private final Identifier epsilonId;
    private final Identifier zetaId;
    private Identifier etaId;
    private Identifier thetaId;
    private Identifier iotaId;
    private Identifier kappaId;

    /**
     * Runs one decoder call per field in a fixed sequence, casts the filled slot to String and
     * interns it. Numeric arguments mix constants with values returned by platform calls at
     * construction time, so the decoded text stays fixed only as long as those calls return the
     * same values.
     */
    IdentifierRegistry() {
        Object[] alphaNameResult = new Object[1];
        decodeBits(true, new int[]{}, "", alphaNameResult);
        alphaName = ((String) alphaNameResult[0]).intern();

        Object[] betaNameResult = new Object[1];
        decodeBits(true, new int[]{},
                "",
                betaNameResult);
        betaName = ((String) betaNameResult[0]).intern();

        Object[] gammaNameResult = new Object[1];
        // Arguments follow decodeShifted's order: shift, rotation, reverse flag, length, source
        // text and output slot.
        decodeShifted((android.os.Process.getThreadPriority(0) + 20 >> 6) + 101,
                17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                false,
                (ViewConfiguration.getTapTimeout() >> 16) + 20,
                "",
                gammaNameResult);
        gammaName = ((String) gammaNameResult[0]).intern();

        Object[] deltaNameResult = new Object[1];
        decodeShifted(100 - TextUtils.getCapsMode("", 0, 0),
                -TextUtils.indexOf("", '0', 0),
                false,
                21 - Drawable.resolveOpacity(0, 0),
                "",
                deltaNameResult);
        deltaName = ((String) deltaNameResult[0]).intern();

        Object[] epsilonNameResult = new Object[1];
        decodeBits(true, new int[]{}, "", epsilonNameResult);
        epsilonName = ((String) epsilonNameResult[0]).intern();

        Object[] zetaNameResult = new Object[1];
        decodeBits(false, new int[]{},
                "",
                zetaNameResult);
        zetaName = ((String) zetaNameResult[0]).intern();

        long uptime = SystemClock.elapsedRealtime();
        Object[] etaNameResult = new Object[1];
        // The sign of the elapsed-realtime clock, mapped to -1, 0 or 1, is added to the shift
        // constant.
        decodeShifted((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 98,
                ImageFormat.getBitsPerPixel(0) + 15,
                true,
                15 - TextUtils.getCapsMode("", 0, 0),
                "", etaNameResult);
        etaName = ((String) etaNameResult[0]).intern();

        Object[] thetaNameResult = new Object[1];
        decodeShifted(98 - View.combineMeasuredStates(0, 0),
                android.os.Process.getGidForName("") + 25,
                false,
                35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                "",
                thetaNameResult);
        thetaName = ((String) thetaNameResult[0]).intern();

        int iotaNameShift = 99 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float zeroComplex = TypedValue.complexToFloat(0);
        Object[] iotaNameResult = new Object[1];
        decodeShifted(iotaNameShift,
                6 - (zeroComplex > 0.0F ? 1 : zeroComplex == 0.0F ? 0 : -1),
                false,
                38 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                "",
                iotaNameResult);
        iotaName = ((String) iotaNameResult[0]).intern();

        int kappaNameShift = View.resolveSize(0, 0) + 99;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] kappaNameResult = new Object[1];
        decodeShifted(kappaNameShift,
                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 10,
                false,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30,
                "",
                kappaNameResult);
        kappaName = ((String) kappaNameResult[0]).intern();

        Object[] alphaIdResult = new Object[1];
        decodeShifted(KeyEvent.normalizeMetaState(0) + 99,
                14 - TextUtils.getCapsMode("", 0, 0),
                true,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15,
                "", alphaIdResult);
        String alphaIdName = ((String) alphaIdResult[0]).intern();
        // Each identifier pairs its decoded name with whatever IdSource.current() returns while
        // the constructor runs.
        alphaId = new Identifier(IdSource.current(), alphaIdName);

        int betaIdShift = TextUtils.indexOf("", '0', 0, 0) + 99;
        float originDistance = PointF.length(0.0F, 0.0F);
        Object[] betaIdResult = new Object[1];
        decodeShifted(betaIdShift,
                24 - (originDistance > 0.0F ? 1 : originDistance == 0.0F ? 0 : -1),
                false,
                35 - Color.argb(0, 0, 0, 0),
                "",
                betaIdResult);
        String betaIdName = ((String) betaIdResult[0]).intern();
        betaId = new Identifier(IdSource.current(), betaIdName);

        int gammaIdShift = View.getDefaultSize(0, 0) + 99;
        int gammaIdRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        long uptimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] gammaIdResult = new Object[1];
        decodeShifted(gammaIdShift,
                gammaIdRotation,
                false,
                (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 37,
                "",
                gammaIdResult);
        String gammaIdName = ((String) gammaIdResult[0]).intern();
        gammaId = new Identifier(IdSource.current(), gammaIdName);

        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] deltaIdResult = new Object[1];
        decodeShifted(98 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                59 - AndroidCharacter.getMirror('0'),
                false,
                TextUtils.indexOf("", '0', 0, 0) + 31,
                "",
                deltaIdResult);
        String deltaIdName = ((String) deltaIdResult[0]).intern();
        deltaId = new Identifier(IdSource.current(), deltaIdName);

        Object[] epsilonIdResult = new Object[1];
        decodeBits(true, new int[]{}, "", epsilonIdResult);
        String epsilonIdName = ((String) epsilonIdResult[0]).intern();
        epsilonId = new Identifier(IdSource.current(), epsilonIdName);

        Object[] zetaIdResult = new Object[1];
        decodeBits(true, new int[]{},
                "",
                zetaIdResult);
        String zetaIdName = ((String) zetaIdResult[0]).intern();
        zetaId = new Identifier(IdSource.current(), zetaIdName);

        Object[] etaIdResult = new Object[1];
        decodeShifted(android.os.Process.getGidForName("") + 102,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17,
                false,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20,
                "",
                etaIdResult);
        String etaIdName = ((String) etaIdResult[0]).intern();
        etaId = new Identifier(IdSource.current(), etaIdName);

        Object[] thetaIdResult = new Object[1];
        decodeShifted((ViewConfiguration.getPressedStateDuration() >> 16) + 100,
                (ViewConfiguration.getTapTimeout() >> 16) + 1,
                false,
                21 - View.getDefaultSize(0, 0),
                "",
                thetaIdResult);
        String thetaIdName = ((String) thetaIdResult[0]).intern();
        thetaId = new Identifier(IdSource.current(), thetaIdName);

        Object[] iotaIdResult = new Object[1];
        decodeBits(true, new int[]{}, "", iotaIdResult);
        String iotaIdName = ((String) iotaIdResult[0]).intern();
        iotaId = new Identifier(IdSource.current(), iotaIdName);

        Object[] kappaIdResult = new Object[1];
        decodeBits(false, new int[]{},
                "",
                kappaIdResult);
        String kappaIdName = ((String) kappaIdResult[0]).intern();
        kappaId = new Identifier(IdSource.current(), kappaIdName);
    }

    /**
     * Always returns epsilonId. Along the way it sets flowMarker to (flowCounter + 5) % 128 and
     * then flowCounter to (flowMarker + 61) % 128; starting from flowCounter 1, this leaves
     * flowMarker 6 and flowCounter 67.
     */
    public final Identifier getEpsilonId() {
        int step = flowCounter + 5;
        int marker = flowMarker = step % 128;
        int parity = step % 2;
        Identifier identifier = epsilonId;
        int next = marker + 61;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return identifier;
    }

    /**
     * Returns only when flowCounter is odd on entry; otherwise the division by zero throws
     * ArithmeticException. From flowCounter 1: flowMarker becomes 90, next is 183 (odd),
     * flowCounter becomes 55, and zetaId is returned.
     */
    public final Identifier getZetaId() {
        int step = flowCounter + 89;
        int marker = flowMarker = step % 128;
        int parity = step % 2;
        Identifier identifier = zetaId;
        int next = marker + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return identifier;
    }

    /**
     * Both parity checks pass exactly when flowMarker is even on entry: step is then odd, and odd
     * plus 63 is even. From flowMarker 0: step 63, flowCounter 63, counter 126, flowMarker 126,
     * and etaId is returned.
     */
    public final Identifier getEtaId() {
        int step = flowMarker + 63;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 == 0) {
            ((IdentifierRegistry) null).hashCode();
            throw null;
        }
        Identifier identifier = etaId;
        counter += 63;
        flowMarker = counter % 128;
        if (counter % 2 != 0) {
            int trap = 94 / 0;
        }
        return identifier;
    }

    /**
     * Returns only when flowCounter is odd on entry; otherwise it throws NullPointerException.
     * From flowCounter 1: step 82 is even, so flowMarker becomes 82 and thetaId is returned.
     */
    public final Identifier getThetaId() {
        int step = flowCounter + 81;
        flowMarker = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return thetaId;
    }

    /**
     * Only the second assignment to flowCounter survives. The method returns when flowMarker is
     * even on entry; from flowMarker 0, next is 13, flowCounter becomes 13 and alphaId is
     * returned.
     */
    public final Identifier getAlphaId() {
        int marker = flowMarker;
        int step = marker + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        Identifier alphaId = this.alphaId;
        int next = marker + 13;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return alphaId;
    }

    /**
     * As in getAlphaId, only the last flowCounter value remains, and the method returns only for
     * an even flowMarker. From flowMarker 0, flowCounter ends at 113.
     */
    public final Identifier getIotaId() {
        int marker = flowMarker;
        int step = marker + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        Identifier identifier = iotaId;
        int next = marker + 113;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((IdentifierRegistry) null).hashCode();
            throw null;
        }
        return identifier;
    }

    /**
     * flowMarker keeps only (flowCounter + 47) % 128. The method returns when flowCounter is odd
     * on entry; otherwise it throws ArithmeticException. From flowCounter 1: next 48, flowMarker
     * 48.
     */
    public final Identifier getBetaId() {
        int counter = flowCounter;
        int step = counter + 13;
        flowMarker = step % 128;
        int parity = step % 2;
        Identifier betaId = this.betaId;
        int next = counter + 47;
        flowMarker = next % 128;
        if (next % 2 != 0) {
            int trap = 25 / 0;
        }
        return betaId;
    }

    /**
     * marker + 51 and marker + 79 differ by 28, so both checks share one parity and pass together
     * only when flowMarker is even. From flowMarker 0, flowCounter ends at 79 and kappaId is
     * returned.
     */
    public final Identifier getKappaId() {
        int marker = flowMarker;
        int step = marker + 51;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((IdentifierRegistry) null).hashCode();
            throw null;
        }
        Identifier identifier = kappaId;
        marker += 79;
        flowCounter = marker % 128;
        if (marker % 2 == 0) {
            ((IdentifierRegistry) null).hashCode();
            throw null;
        }
        return identifier;
    }

    /**
     * Always returns gammaId, chaining the counters: from flowMarker 0, flowCounter becomes 13 and
     * flowMarker becomes 92.
     */
    public final Identifier getGammaId() {
        int step = flowMarker + 13;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        Identifier gammaId = this.gammaId;
        int next = counter + 79;
        flowMarker = next % 128;
        int nextParity = next % 2;
        return gammaId;
    }

    /**
     * Always returns deltaId; only (flowMarker + 51) % 128 survives in flowCounter, so 0 becomes
     * 51.
     */
    public final Identifier getDeltaId() {
        int marker = flowMarker;
        int step = marker + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        Identifier deltaId = this.deltaId;
        int next = marker + 51;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return deltaId;
    }

    /**
     * Decodes a string from bitTable. spec holds offset, length, subtracted value and rotation;
     * bits (one byte per character) drives the differential unpacking step.
     */
    private static void decodeBits(boolean reverse, int[] spec, String bits, Object[] out) {
        try {
            // getBytes with a charset name can throw the checked UnsupportedEncodingException,
            // which is why the whole body sits inside a try that rethrows through sneakyThrow.
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String decoded;
            // DecodeState.index is static state shared by every loop in both decoders, so all
            // decoding holds DecodeState.lock; without the lock, concurrent decodes would
            // overwrite each other's index.
            synchronized (DecodeState.lock) {
                int offset = spec[0];
                int length = spec[1];
                int subtract = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                // A negative length fails at the allocation above, and offset + length beyond
                // bitTable's size makes arraycopy throw.
                System.arraycopy(bitTable, offset, chars, 0, length);
                if (bitBytes != null) {
                    char[] unpacked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    // Each output char is twice the table char, plus the bit, minus the previous
                    // output char, so bitBytes needs at least length entries. Example: chars 3 and
                    // 5 with bits 1 and 0 give 3·2+1−0 = 7, then 5·2−7 = 3.
                    while (DecodeState.index < length) {
                        if (bitBytes[DecodeState.index] == 1) {
                            unpacked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unpacked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unpacked[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Left rotation by rotation places; for "abcde" with rotation 2, "ab" moves to
                    // the tail and "cde" to the front, giving "cdeab". A rotation larger than
                    // length makes tail negative, and arraycopy then throws.
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so "cdeab" from the previous example becomes
                // "baedc"; swapping the two steps would give a different result.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtraction comes last and is skipped unless spec[2] is positive.
                if (subtract > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - spec[2]);
                        DecodeState.index++;
                    }
                }
                decoded = new String(chars);
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, with its own type rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string by shifting each character, then optionally rotating and reversing it.
     */
    private static void decodeShifted(int shift, int rotation, boolean reverse, int length, String data, Object[] out) {
        // The source must hold at least length characters. Each output char is source char + shift
        // − shiftBase, cut to 16 bits by the char cast; for example 'A' (65) with shift 100 and
        // shiftBase 21 gives 144.
        char[] source = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = source[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.current + shift);
                chars[DecodeState.index] -= shiftBase;
                DecodeState.index++;
            }
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Same left rotation as decodeBits; the rotation count is also stored in the
                // shared DecodeState.rotation, which the lock protects.
                System.arraycopy(copy, 0, chars, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(copy, DecodeState.rotation, chars, 0, length - DecodeState.rotation);
            }
            // Reversing after rotating means "abc" with rotation 1 and reverse becomes "bca" and
            // then "acb".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged. The RuntimeException return
        // type is never produced; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
