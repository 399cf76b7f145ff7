/*
 * Prepares a connected session for a transaction. It stops and clears the display and gives the
 * session a new, empty store for matched pairs. It then takes the command and terminal entries
 * from the message's TLV payload, builds a processing message for the configured kernel,
 * dispatches it, and reports the billing result to the callback. If the payload's 156 entry is
 * missing or empty, the command is created from a decoded default string. If no builder is
 * registered for the kernel, a SecurityException is thrown instead.
 */
package com.s.actions;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.builders.ProcessMessageBuilder;
import com.s.callback.ResultCallback;
import com.s.codec.KeyedIndex;
import com.s.emv.Connection;
import com.s.flow.Step;
import com.s.kernel.KernelId;
import com.s.logging.Logger;
import com.s.message.Message;
import com.s.payload.TransactionPayload;
import com.s.registry.MessageBuilder;
import com.s.registry.MessageBuilders;
import com.s.reflect.MethodCache;
import com.s.session.ActionContext;
import com.s.session.Session;
import com.s.state.ConnectedSession;
import com.s.state.SessionStore;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.s.ui.Display;

import java.lang.reflect.Method;

public final class PrepareTransactionAction implements Step {
    /**
     * Static counters stepped modulo 128 on each decode and process call. The parity of stateA
     * after one step selects the key read for the command in process.
     */
    private static int stepA;
    private static int stepB = 1;
    /**
     * Combined with a fixed constant in decryptString to form the mask XORed into every decoded
     * value.
     */
    private static long xorKey = 6790844907429140476L;
    private static int stateB = 1;
    private static int stateA;
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
    /**
     * Supplies the display that process stops and clears, and the channel the built message is
     * dispatched through.
     */
    private final ActionContext actionContext;

    public PrepareTransactionAction(final ActionContext actionContext) {
        this.actionContext = actionContext;
    }

    /**
     * Decodes the obfuscated string {@code string} with key {@code i} and stores the result in {@code array[0]}.
     */
    private static void decryptString(final int i, final String string, final Object[] array) {
        try {
            // A null string leaves chars null, so chars.length below throws NullPointerException.
            char[] chars = (char[]) (string != null ? string.toCharArray() : string);
            // KeyedIndex carries the key and the loop position to the per-character calls. Neither
            // loop advances index.index directly, so the method invoked with index must do so.
            KeyedIndex index = new KeyedIndex();
            index.key = i;
            int length = chars.length;
            long[] decoded = new long[length];
            index.index = 0;
            int i1 = stepB + 111;
            stepA = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            failed:
            while (true) {
                if (index.index >= chars.length) {
                    char[] result = new char[length];
                    index.index = 0;
                    // Second phase: the index restarts at 0, and the low 16 bits of each decoded
                    // long become one output character.
                    while (index.index < chars.length) {
                        result[index.index] = (char) (int) decoded[index.index];
                        try {
                            Object[] args = {index, index};
                            Object o = MethodCache.find(-782730760);
                            if (o == null) {
                                o = MethodCache.load(TextUtils.getOffsetAfter("", 0) + 31,
                                        (char) View.combineMeasuredStates(0, 0), 36498 - Color.argb(0, 0, 0, 0),
                                        2050495293, false, "o", new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, args);
                        } catch (Throwable throwable) {
                            e = throwable;
                            break failed;
                        }
                        int i3 = stepB + 119;
                        stepA = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    array[0] = new String(result);
                    return;
                }
                int i3 = stepB + 27;
                stepA = i3 % 128;
                int i4 = i3 % 2;
                int i5 = index.index;
                char c = chars[index.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = index;
                    args[1] = index;
                    // The per-character call receives the character code and the KeyedIndex, which
                    // holds the key i.
                    args[0] = (int) c;
                    Object o = MethodCache.find(-1349290890);
                    if (o == null) {
                        o = MethodCache.load(31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (38003 - TextUtils.indexOf("", '0', 0)),
                                13002 - (ViewConfiguration.getWindowTouchSlop() >> 8), 83041971, false, "i",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable throwable) {
                    e = throwable;
                    break;
                }
                // The mask xorKey ^ constant is the same for every character, so equal call
                // results decode to equal characters.
                decoded[i5] = longValue ^ (xorKey ^ 0x942c8aa498c1cb97L);
                try {
                    Object[] args = {index, index};
                    Object o = MethodCache.find(-782730760);
                    if (o == null) {
                        o = MethodCache.load(30 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                36497 - TextUtils.indexOf("", '0', 0), 2050495293, false, "o",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o).invoke(null, args);
                    continue;
                } catch (Throwable throwable) {
                    e = throwable;
                }
                break;
            }
            // When the failure is an InvocationTargetException from Method.invoke, its cause is
            // thrown instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void process(final Message billing, final Session session,
                        final ResultCallback paymentActionCallback) {
        try {
            // The session must be a ConnectedSession; the cast fails before the display is touched
            // otherwise.
            final ConnectedSession connectedSession = (ConnectedSession) session;
            ((Display) this.actionContext.getDisplay()).stop();
            ((Display) this.actionContext.getDisplay()).clearAll();
            final DeviceMap appDataTlv = ((TransactionPayload) billing.getPayload()).deviceMap;
            // Every call replaces the store, so pairs from an earlier transaction on this session
            // are dropped. CandidateFilterAction later adds pairs to this store.
            connectedSession.sessionStore = new SessionStore();
            int i = 156;
            // Uses the payload's 156 entry only when it exists and its connection is not empty;
            // otherwise the decoded default is used.
            if (appDataTlv.get(156) != null && !appDataTlv.get(156).getConnection().isEmpty()) {
                int i1 = stateB + 67;
                stateA = i1 % 128;
                // An odd stepped value reads key 13217, and an even one reads key 156.
                connectedSession.command = appDataTlv.get(i1 % 2 != 0 ? 13217 : i);
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15629;
                final Object[] array = new Object[1];
                decryptString(i1, "\u5c5b\u6156", array);
                // Fallback command: a new 156 entry whose connection is built from the decoded
                // default string.
                connectedSession.command = DeviceFactory.create(156, Connection.fromString(((String) array[0]).intern()));
            }
            // Stored as read, so a payload without this key leaves terminalCommand null.
            connectedSession.terminalCommand = appDataTlv.get(-16777207);
            final KernelId sdkDescriptor = connectedSession.config.getKernelId();
            // Checked before get, so a kernel with no registered builder reaches the
            // SecurityException below instead of a null builder.
            if (MessageBuilders.registry.containsKey(sdkDescriptor)) {
                final MessageBuilder messageBuilder = MessageBuilders.registry.get(sdkDescriptor);
                int i1 = stateB + 89;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                // The registered builder must be a ProcessMessageBuilder, or the cast throws
                // ClassCastException.
                final Message message = ((ProcessMessageBuilder) messageBuilder).build(connectedSession.config.getParameters());
                // The message is dispatched before the callback receives the billing result.
                this.actionContext.dispatch(message);
                paymentActionCallback.onResult(connectedSession.billingInfo.getResult());
                return;
            }
            try {
                final Object[] array3 = {"Security Incident : Failed to build ProcessMessageBuilder."};
                // The constructor call returns the exception, and throwing it lands in the catch
                // below. That catch finds no cause and rethrows the SecurityException itself, so
                // callers see it with this message.
                throw (Throwable) SecurityException.class.getDeclaredConstructor(String.class).newInstance(array3);
            } catch (final Throwable throwable) {
                final Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws the throwable unchanged with T taken as unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
