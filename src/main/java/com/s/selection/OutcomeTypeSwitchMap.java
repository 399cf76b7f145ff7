/*
 * Builds, once at class load, the table that OutcomeHandler.onOutcome switches on. The table is an
 * int array sized by the number of OutcomeStatus constants, with code 1 for TRY_AGAIN, 2 for
 * SELECT_NEXT, 3 for END_APPLICATION and 0 in every other slot. Each slot index comes from
 * reflectively calling a no-argument method on the constant, and decode builds that method's name
 * from the encoded bytes. initData therefore has to run first, to set those bytes. If one lookup
 * fails, the remaining lookups are skipped and the error is rethrown from the static initializer.
 */
package com.s.selection;

import com.s.hi.OutcomeStatus;

public final class OutcomeTypeSwitchMap {
    /**
     * Set by initData and read by decode, so it must be assigned before any decode call.
     */
    private static byte[] encoded = null;
    private static int seed = 0;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;

    static {
        try {
            initData();
            // Covers every OutcomeStatus constant; slots not filled below stay 0 and fall to the
            // default branch in onOutcome.
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType = new int[OutcomeStatus.values().length];
            OutcomeStatus tryAgain = OutcomeStatus.TRY_AGAIN;
            // Labeled blocks: when all three lookups finish, the code breaks out of fill; a failed
            // lookup breaks out of lookup to the rethrow below, carrying the caught throwable.
            fill: {
                Throwable failure;
                lookup: {
                    byte lengthKey;
                    byte baseKey;
                    byte indexKey;
                    int tryAgainIndex;
                    try {
                        Class typeClass = OutcomeStatus.class;
                        lengthKey = (byte) 0;
                        baseKey = (byte) lengthKey;
                        indexKey = (byte) baseKey;
                        Object[] decoded = new Object[1];
                        decode(lengthKey, baseKey, indexKey, decoded);
                        tryAgainIndex = (Integer) typeClass.getMethod((String) decoded[0], null).invoke(tryAgain, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[tryAgainIndex] = 1;
                    OutcomeStatus selectNext = OutcomeStatus.SELECT_NEXT;
                    int selectNextIndex;
                    try {
                        Class typeClass = OutcomeStatus.class;
                        Object[] decoded = new Object[1];
                        // The same three keys are reused, so each lookup decodes the same method
                        // name.
                        decode(lengthKey, baseKey, indexKey, decoded);
                        selectNextIndex = (Integer) typeClass.getMethod((String) decoded[0], null).invoke(selectNext, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[selectNextIndex] = 2;
                    OutcomeStatus endApplication = OutcomeStatus.END_APPLICATION;
                    int endApplicationIndex;
                    try {
                        Class typeClass = OutcomeStatus.class;
                        Object[] decoded = new Object[1];
                        decode(lengthKey, baseKey, indexKey, decoded);
                        endApplicationIndex = (Integer) typeClass.getMethod((String) decoded[0], null).invoke(endApplication, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[endApplicationIndex] = 3;
                    break fill;
                }
                // Exceptions thrown by the reflected method arrive wrapped, so the cause is
                // rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // A throwable leaving a static initializer makes class initialization fail; an
            // exception that is not an Error is reported wrapped in ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the name of the method looked up on OutcomeStatus.
     */
    private static void decode(short lengthKey, short baseKey, int indexKey, Object[] out) {
        // The result is 7 minus twice lengthKey bytes long, and the loop stops at index last. With
        // the keys 0 used above, 7 bytes are written and data is read from position 4. Each byte
        // after the first is the previous value minus the next data byte minus one.
        int doubled = lengthKey * 2;
        int value = baseKey * 3 + 111;
        int position = 4 - indexKey * 4;
        byte[] data = encoded;
        byte[] chars = new byte[7 - doubled];
        int last = 6 - doubled;
        int written;
        if (data == null) {
            int next = value + -position;
            position++;
            value = next - 1;
            written = -1;
        } else {
            written = -1;
        }
        while (true) {
            written++;
            chars[written] = (byte) value;
            if (written == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + -delta - 1;
        }
    }

    /**
     * Runs at the start of the static initializer, before any decode call.
     */
    static void initData() {
        encoded = new byte[]{};
        seed = 158;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
