/*
 * Handles a reader result by taking the outcome parameter set from its tag data and handing the
 * session's callback an OutcomeProvider built over it. The provider reads status and CVM only when
 * its getters are called, not when the callback is invoked. Each getter calls the decoded Enum
 * method on the value to get an index, looks that index up in OutcomeHandler$1's tables, and
 * switches on the case number to pick the API constant. getPayload wraps this handler's payload
 * field on each call.
 */
package com.s.outcome;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.api.Callback2;
import com.s.callback.OutcomeProvider;
import com.s.callback.ResultPayload;
import com.s.codec.CipherState;
import com.s.connection.Connector;
import com.gardatia.tags.OutcomeParameterSet;
import com.s.hi.OutcomeStatus;

import java.lang.reflect.Method;

public final class OutcomeHandler
extends ResultHandler {
    public OutcomeHandler(com.s.action.ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    protected final void processResult(com.s.reader.ReaderResult readerResult, com.s.session.Session session) {
        Connector connect = this.connector;
        Callback2 callback2 = session.callback;
        // 14647593 is the tag id of the outcome parameter set
        final OutcomeParameterSet outcomeResult = (OutcomeParameterSet)((com.s.data.ResultData)readerResult.getData()).tags.get(14647593);
        // Captured so that the provider reads this handler's payload field when getPayload runs,
        // not at creation.
        final OutcomeHandler outer = this;
        callback2.onOutcome(new OutcomeProvider(){
            // This key is separate from OutcomeHandler$1.key; the decode below reads only this
            // one.
            private static long key = -7768965235991166552L;

            // Restores an obfuscated string and stores it in result[0].
            private static void decode(int offset, String encoded, Object[] result) throws Throwable {
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CipherState state = new CipherState();
                char[] decoded = CipherState.prepare(key ^ 0x701633da71ff53bL, chars, offset);
                state.index = 4;
                while (state.index < decoded.length) {
                    state.outputIndex = state.index - 4;
                    int position = state.index;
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
                            // Uses the same cache id as OutcomeHandler$1.decode for the
                            // per-character method; only the resolve arguments on a miss are
                            // computed differently.
                            Object method = com.s.reflect.MethodCache.get(1582984891);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                method = com.s.reflect.MethodCache.resolve((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 29,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        36970 - (currentThreadTimeMillis1 < -1L ? -1
                                        : currentThreadTimeMillis1 == -1L ? 0 : 1), -180747138, false, "",
                                        new Class[]{long.class, long.class, long.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            throwable = caught;
                            break failed;
                        }
                        decoded[position] = decodedChar;
                        try {
                            Object[] arguments = {state, state};
                            // Also shares its cache id with OutcomeHandler$1's state-passing call.
                            Object method = com.s.reflect.MethodCache.get(1518076940);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = com.s.reflect.MethodCache.resolve(61
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 58042),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 16912, -249794871, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                        } catch (Throwable caught) {
                            throwable = caught;
                        }
                    }
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                result[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final ResultPayload getPayload() {
                // Creates a new SessionPayload on every call.
                return new com.s.session.SessionPayload(outer.payload);
            }

            @Override
            public final com.s.hi.OutcomeStatus getOutcome() {
                try {
                    // The first access to this table initializes OutcomeHandler$1. If that
                    // initialization fails, this call throws ExceptionInInitializerError, and
                    // later calls throw NoClassDefFoundError.
                    int[] switchMap = OutcomeHandler$1.$SwitchMap$com$s$kernel$OutcomeStatus;
                    OutcomeStatus status = outcomeResult.getStatus();
                    int mapIndex;
                    try {
                        int offset = -TextUtils.indexOf("", '0', 0, 0);
                        Object[] result = new Object[1];
                        decode(offset, "", result);
                        // An index at or beyond the table's length throws
                        // ArrayIndexOutOfBoundsException at the switch.
                        mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(status, null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // Traced through the table: APPROVED maps to 1 and returns APPROVED,
                    // ONLINE_REQUEST maps to 2, and TRY_ANOTHER_INTERFACE maps to 3 and returns
                    // TRY_AGAIN. END_APPLICATION (4), DECLINED (5) and any unlisted status (0) all
                    // return DECLINED.
                    switch (switchMap[mapIndex]) {
                        case 1:
                            return com.s.hi.OutcomeStatus.APPROVED;
                        case 2:
                            return com.s.hi.OutcomeStatus.ONLINE_REQUEST;
                        case 3:
                            return com.s.hi.OutcomeStatus.TRY_AGAIN;
                        default:
                            return com.s.hi.OutcomeStatus.DECLINED;
                    }
                }
                catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public final com.s.hi.CvmOutcome getCard() {
                try {
                    int[] switchMap = OutcomeHandler$1.$SwitchMap$com$s$kernel$CvmOutcome;
                    com.s.hi.CvmOutcome cvm = outcomeResult.getCvm();
                    int mapIndex;
                    try {
                        int offset = -TextUtils.lastIndexOf("", '0', 0);
                        Object[] result = new Object[1];
                        decode(offset, "", result);
                        mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(cvm, null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // OBTAIN_SIGNATURE, NO_CVM and CONFIRMATION_CODE_VERIFIED map to 1, 2 and 3
                    // and return themselves. ONLINE_PIN (4) and any unlisted CVM (0) fall to
                    // default and return ONLINE_PIN.
                    switch (switchMap[mapIndex]) {
                        case 1:
                            return com.s.hi.CvmOutcome.OBTAIN_SIGNATURE;
                        case 2:
                            return com.s.hi.CvmOutcome.NO_CVM;
                        case 3:
                            return com.s.hi.CvmOutcome.CONFIRMATION_CODE_VERIFIED;
                        default:
                            return com.s.hi.CvmOutcome.ONLINE_PIN;
                    }
                }
                catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            // Same unchecked rethrow as OutcomeHandler$1.rethrow, which lets both getters
            // propagate checked causes while declaring none.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        Connector connect2 = this.connector;
    }

}
