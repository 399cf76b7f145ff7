/*
 * Builds, once at class initialization, two lookup tables that turn CvmOutcome and OutcomeStatus
 * constants into small case numbers. The static block sets key and decodes a method name. It then
 * calls that no-argument Enum method by reflection on each listed constant, and uses the Integer
 * it returns as the table slot for that constant's case number. decode rebuilds the name one
 * character at a time through two methods fetched from MethodCache, reading the shared key. Any
 * failure is rethrown unchanged through rethrow.
 */
package com.s.outcome;

import android.media.AudioTrack;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.codec.CipherState;
import com.s.hi.CvmOutcome;
import com.s.hi.OutcomeStatus;

import java.lang.reflect.Method;

final class OutcomeHandler$1 {
    /**
     * Seed read by decode: XORed with a constant for CipherState.prepare, and passed unchanged as
     * the third argument to the per-character method.
     */
    private static long key;
    /**
     * Slots are indexed by the decoded Enum method's result for a CvmOutcome. The four listed
     * constants get 1 to 4, and every other slot stays 0; OutcomeHandler's getCard switches on
     * these values.
     */
    static final int[] $SwitchMap$com$s$kernel$CvmOutcome;
    /**
     * Same layout for OutcomeStatus, with the five listed constants mapped to 1 to 5 and the rest
     * left at 0; read by OutcomeHandler's getOutcome.
     */
    static final int[] $SwitchMap$com$s$kernel$OutcomeStatus;

    static {
        try {
            // decode reads key, so this must run before the decode call below.
            initKey();
            // A right shift by 16 yields 0 for any velocity below 65536, so the offset is normally
            // 0.
            int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            Object[] result = new Object[1];
            decode(offset, "", result);
            // The same decoded name drives all nine reflective lookups below.
            String methodName = (String) result[0];
            // Sized by the number of CvmOutcome constants, so an unlisted constant's slot stays 0.
            $SwitchMap$com$s$kernel$CvmOutcome = new int[CvmOutcome.values().length];
            try {
                CvmOutcome cvm = CvmOutcome.OBTAIN_SIGNATURE;
                int mapIndex;
                try {
                    // Looking the method up on Enum.class lets one call serve both enum types.
                    // invoke wraps a failure from the target, so the catch below unwraps it.
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(cvm, null);
                } catch (Throwable throwable) {
                    // Rethrows the underlying cause when there is one, otherwise the reflective
                    // exception itself, so callers never see the wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // For example, if the call returns 2 for OBTAIN_SIGNATURE, slot 2 now holds 1.
                $SwitchMap$com$s$kernel$CvmOutcome[mapIndex] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                CvmOutcome cvm = CvmOutcome.NO_CVM;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(cvm, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$CvmOutcome[mapIndex] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                CvmOutcome cvm = CvmOutcome.CONFIRMATION_CODE_VERIFIED;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(cvm, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$CvmOutcome[mapIndex] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                CvmOutcome cvm = CvmOutcome.ONLINE_PIN;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(cvm, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$CvmOutcome[mapIndex] = 4;
            } catch (NoSuchFieldError ignored) {}
            // Same pattern for OutcomeStatus, using the method name already decoded above.
            $SwitchMap$com$s$kernel$OutcomeStatus = new int[OutcomeStatus.values().length];
            try {
                OutcomeStatus status = OutcomeStatus.APPROVED;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(status, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$OutcomeStatus[mapIndex] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                OutcomeStatus status = OutcomeStatus.ONLINE_REQUEST;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(status, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$OutcomeStatus[mapIndex] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                OutcomeStatus status = OutcomeStatus.TRY_ANOTHER_INTERFACE;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(status, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$OutcomeStatus[mapIndex] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                OutcomeStatus status = OutcomeStatus.END_APPLICATION;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(status, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$s$kernel$OutcomeStatus[mapIndex] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                OutcomeStatus status = OutcomeStatus.DECLINED;
                int mapIndex;
                try {
                    mapIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(status, null);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // getOutcome has no case 5, so DECLINED reaches its default branch, which also
                // returns DECLINED.
                $SwitchMap$com$s$kernel$OutcomeStatus[mapIndex] = 5;
            } catch (NoSuchFieldError ignored) {}
        }
        catch (Throwable throwable) {
            // Because this runs inside a static initializer, a non-Error failure reaches the first
            // user of the class as ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    // Restores an obfuscated string and stores it in result[0].
    private static void decode(int offset, String encoded, Object[] result) {
        // prepare returns an array whose first four chars act as a header. Each later char is
        // XORed with header char index % 4, then passed with its output position and key to a
        // cached method whose char result replaces it. The second cached call receives the state,
        // and the loop ends only if that call moves state.index forward.
        try {
            // A null encoded string is passed to prepare as a null array.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CipherState state = new CipherState();
            char[] decoded = CipherState.prepare(key ^ 0x701633da71ff53bL, chars, offset);
            state.index = 4;
            while (state.index < decoded.length) {
                // The output position lags the array index by four, so index 4 produces output
                // char 0.
                state.outputIndex = state.index - 4;
                int position = state.index;
                // For example, index 6 mixes with decoded[2]. Slots 0 to 3 are never overwritten,
                // so every char mixes with the original header.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long outputIndex = state.outputIndex;
                long seed = key;
                Throwable throwable;
                failed: {
                    char decodedChar;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = seed;
                        arguments[1] = outputIndex;
                        arguments[0] = mixed;
                        // On a cache miss, resolve is asked for a static method taking three
                        // longs; its other arguments are computed from platform values.
                        Object method = com.s.reflect.MethodCache.get(1582984891);
                        if (method == null) {
                            int first = 30 - ExpandableListView.getPackedPositionType(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = com.s.reflect.MethodCache.resolve(first, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    36969 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -180747138, false, "",
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The target must return a Character, otherwise the cast throws
                        // ClassCastException.
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        throwable = caught;
                        // Skips the store and the second call and goes straight to the
                        // cause-unwrapping below.
                        break failed;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] arguments = {state, state};
                        Object method = com.s.reflect.MethodCache.get(1518076940);
                        if (method == null) {
                            method = com.s.reflect.MethodCache.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 60,
                                    (char) (58042 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    16913 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -249794871, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        // Reached only when both calls succeed; it returns to the loop test.
                        continue;
                    } catch (Throwable caught) {
                        throwable = caught;
                    }
                }
                // A throwable from either call lands here and is unwrapped as in the static block.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Drops the four header chars. An array of exactly four chars yields an empty string,
            // and one shorter than four throws.
            result[0] = new String(decoded, 4, decoded.length - 4);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The static block calls this as its first step.
     */
    static void initKey() {
        key = -2020895383951968217L;
    }

    /**
     * The generic cast is unchecked, so the original throwable propagates without wrapping. The
     * declared return type lets call sites write throw rethrow(t) and still pass definite-flow
     * checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
