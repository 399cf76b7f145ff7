/*
 * Builds, when the class is initialized, a table from each TransactionType2 ordinal to a case
 * number: 1 for purchase with cashback, 2 for purchase and 3 for refund, with every other ordinal
 * left at 0, so ActionCodeProvider treats it as its default. Each ordinal is read by reflectively
 * calling a no-argument Enum method whose name decodeName builds from charKey. initKey has to run
 * before decodeName, which is why it comes first. A NoSuchFieldError for one of the constants is
 * ignored and leaves that slot at 0, while any other failure is rethrown unchecked and makes class
 * initialization fail.
 */
package com.payment.config;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.codec.CipherState;
import com.s.reflect.MethodCache;
import com.s.hi.TransactionType2;

import java.lang.reflect.Method;

// Maps each transaction type's ordinal to the case number used by ActionCodeProvider.
final class ActionCodeSwitchMap {
    /**
     * Second argument of the reflected per-char call in decodeName.
     */
    private static int charKey;
    /**
     * Sized to the number of enum constants, so every ordinal has a slot; unassigned slots stay 0.
     */
    static final int[] transactionTypeCases;

    static {
        try {
            // Sets charKey, which decodeName reads for every character.
            initKey();
            transactionTypeCases = new int[TransactionType2.values().length];
            try {
                TransactionType2 type = TransactionType2.TRANSACTION_TYPE_PURCHASE_WITH_CASHBACK;
                int ordinal;
                try {
                    // Fling velocity shifted right by 16 is 0 for values below 65536, giving
                    // length 7; normalizeMetaState(0) is 0, giving offset 266.
                    int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = KeyEvent.normalizeMetaState(0) + 266;
                    int rotation = 2 - ImageFormat.getBitsPerPixel(0);
                    Object[] result;
                    Object[] name = result = new Object[1];
                    decodeName("", length, offset, false, rotation, result);
                    ordinal = (Integer) Enum.class.getMethod((String) name[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                transactionTypeCases[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                TransactionType2 type = TransactionType2.TRANSACTION_TYPE_PURCHASE;
                int ordinal;
                try {
                    Object[] result;
                    // This call also passes length 7 (indexOf gives -1), offset 266 (argb of zeros
                    // is 0) and rotation 3, so it asks for the same name as the other two entries.
                    decodeName("", TextUtils.indexOf("", '0', 0, 0) + 8,
                            Color.argb(0, 0, 0, 0) + 266, false, 3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            result = new Object[1]);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                transactionTypeCases[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                TransactionType2 type = TransactionType2.TRANSACTION_TYPE_REFUND;
                int ordinal;
                try {
                    float complexValue = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so the length is 7; lastIndexOf on an empty string
                    // gives -1, so the offset is 266; blue(0) is 0, so the rotation is 3.
                    int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 7;
                    int offset = 265 - TextUtils.lastIndexOf("", '0');
                    int rotation = 3 - Color.blue(0);
                    Object[] result;
                    Object[] name = result = new Object[1];
                    decodeName("", length, offset, false, rotation, result);
                    ordinal = (Integer) Enum.class.getMethod((String) name[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                transactionTypeCases[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name char by char, then applies the optional rotation and reversal.
    private static void decodeName(String source, int length, int offset, boolean reverse, int rotation, Object[] result) {
        try {
            // A null source gives a null array, and the first character read would then throw.
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            CipherState state = new CipherState();
            char[] out = new char[length];
            state.index = 0;
            Throwable error;
            fail: while (true) {
                // Once every position is filled, applies the rotation and optional reversal, then
                // publishes the name in result[0].
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(out, 0, copy, 0, length);
                        // Rotates left by rotation: for length 7 and rotation 3, chars 0..2 move
                        // to positions 4..6 and chars 3..6 move to 0..3.
                        System.arraycopy(copy, 0, out, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, out, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = out[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1470467230);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    // With a minimum volume of 0.0 the name length is 30, the same
                                    // as in the lookup further down, so both paths load the same
                                    // method.
                                    method = MethodCache.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                            (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", "") + 65296,
                                            -54139301, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break fail;
                            }
                        }
                        out = reversed;
                    }
                    result[0] = new String(out);
                    return;
                }
                // Each output char starts as the source char plus offset, for example offset 266
                // added to the source char value.
                state.current = chars[state.index];
                out[state.index] = (char) (offset + state.current);
                int at = state.index;
                char c = out[at];
                // The shifted char and charKey go through the reflected method cached under
                // 1505175472, and its result replaces the char.
                int key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = MethodCache.get(1505175472);
                    if (method == null) {
                        // getDefaultSize(0, 0) is 0, so the name length is 31; the key code limit
                        // shifted by 16 is 0 for codes below 65536.
                        method = MethodCache.load(View.getDefaultSize(0, 0) + 31,
                                (char) (63323 - TextUtils.indexOf("", "", 0)), (KeyEvent.getMaxKeyCode() >> 16) + 65815,
                                -220770955, false, "", new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                out[at] = decoded;
                // The loop never increments state.index directly; this reflected call receives the
                // state object and is what moves it on.
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1470467230);
                    if (method == null) {
                        method = MethodCache.load(30 - Color.argb(0, 0, 0, 0), (char) Color.red(0),
                                TextUtils.getTrimmedLength("") + 65296, -54139301, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Prefers the wrapped cause from reflection over the InvocationTargetException itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        // Must be set before the first decodeName call; the static initializer calls this method
        // first.
        charKey = 2099619632;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
