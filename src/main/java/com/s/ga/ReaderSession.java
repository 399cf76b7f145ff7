/*
 * Runs one step of a reader session. execute stores the incoming message, terminal, flow and
 * storage in fields. If the payload is already connected, it hands off to the subclass's
 * onConnected. Otherwise it looks up execution and technology factories in the shared registry and
 * sends follow-up messages chosen by the outcome status in the payload's TLV data. That status
 * becomes a switch index through a reflective call whose method name comes from decodeText, a
 * 16-round block decoder whose round keys are resolved through cached reflective methods. Each
 * failed registry lookup in execute throws a SecurityException.
 */
package com.s.ga;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalratec.action.Action;
import com.s.codec.CipherState;
import com.zalratec.core.ActionContext;
import com.zalratec.core.TerminalContext;
import com.zalratec.execution.ExecutionFactory;
import com.zalratec.execution.ReaderFactory;
import com.zalratec.execution.TechnologyFactory;
import com.zalratec.flow.ReaderTerminal;
import com.zalratec.graph.Flow;
import com.s.identity.Identifier;
import com.zalratec.outcome.OutcomeStatus;
import com.zalratec.payload.SessionPayload;
import com.zalratec.registry.Registry;
import com.s.message.Message;
import com.zalratec.request.RequestBuilder;
import com.s.message.MessageOptions;
import com.s.reflect.MethodCache;
import com.zalratec.storage.Storage;
import com.zalratec.tlv.OutcomeParameters;
import com.zalratec.tlv.TlvDatabase;
import com.s.logging.Logger;
import com.zalratec.writer.WriterFactory;

import java.lang.reflect.Method;

/**
 * Subclasses supply only onConnected; execute is final, so every subclass follows the same
 * dispatch order and field setup.
 */
public abstract class ReaderSession implements Action {
    /**
     * Created per instance and tagged with the concrete subclass's simple name, so log lines show
     * which session type wrote them.
     */
    protected Logger provider;
    /**
     * Read by decodeChunk as a table of deltas; filled by initTables from the static initializer.
     */
    private static byte[] encodedBytes = null;
    private static int decodeSeed = 0;
    /**
     * Keys that decodeText maps through a reflective call to build its round keys; the static
     * initializer assigns it after initTables runs.
     */
    private static int[] methodIds;
    /**
     * These four fields are overwritten at the start of every execute call, so onConnected and
     * later helpers read the values of the current step.
     */
    protected Storage storage;
    protected Message request;
    public Flow callback;
    public ReaderTerminal connectTerminal;
    public ActionContext actionContext;

    /**
     * actionContext2 is kept for the life of the session; storage is read from it again on each
     * execute rather than here.
     */
    public ReaderSession(ActionContext actionContext2) {
        this.provider = Logger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.4");
        this.actionContext = actionContext2;
    }

    @Override
    public final void execute(Message requestObj, TerminalContext terminalObj, Flow callback1) {
        this.request = requestObj;
        this.connectTerminal = (ReaderTerminal) terminalObj;
        this.callback = callback1;
        // The context's storage is cast to Storage; a different type fails here with
        // ClassCastException before any message is sent.
        this.storage = (Storage) this.actionContext.getStorage();

        // A connected payload skips all factory lookups below, and the subclass decides what to
        // send.
        if (((SessionPayload) this.request.getPayload()).connected) {
            this.onConnected();
        } else {
            Identifier firstExecution = this.connectTerminal.sdkConfig.firstExecutionKey();
            // The first-execution factory must be registered before the technology factory is even
            // looked up; either one missing aborts the step.
            if (Registry.factories.containsKey(firstExecution)) {
                ExecutionFactory firstExecutionFactory = (ExecutionFactory) Registry.factories.get(firstExecution);
                Identifier nfcTechnologies = this.connectTerminal.sdkConfig.nfcTechnologiesKey();
                if (Registry.factories.containsKey(nfcTechnologies)) {
                    TechnologyFactory technologyFactory = (TechnologyFactory) Registry.factories.get(nfcTechnologies);
                    TlvDatabase information = ((SessionPayload) this.request.getPayload()).information;
                    // The outcome parameters are read from the TLV database under a fixed tag; a
                    // missing entry leaves outcome null and status() throws.
                    OutcomeParameters outcome = (OutcomeParameters) information.get(14647593);
                    // switchMap translates the integer from the reflective call below into case
                    // labels 1 and 2; any other mapped value falls to default.
                    int[] switchMap = ReaderSession$5.$SwitchMap$com$reader$outcome$OutcomeStatus;
                    OutcomeStatus status = outcome.status();
                    int statusIndex;
                    try {
                        int nameLength = 7 - TextUtils.getOffsetAfter("", 0);
                        int[] encodedName = {};
                        Object[] decodedName = new Object[1];
                        decodeText(nameLength, encodedName, decodedName);
                        // The decoded name is looked up as a no-argument method on Enum and
                        // invoked on status; its Integer result indexes switchMap.
                        statusIndex = (Integer) Enum.class.getMethod((String) decodedName[0], (Class<?>[]) null)
                                .invoke(status, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    // Each non-throwing case sends its first message, then sets the flow's next
                    // step, and sends the technology message last.
                    switch (switchMap[statusIndex]) {
                        case 1:
                            // In case 1, the reader message is sent after the first-execution
                            // message and before the technology message.
                            this.sendFirstExecution(firstExecutionFactory, information);
                            Identifier reader = this.connectTerminal.sdkConfig.readerKey();
                            if (Registry.factories.containsKey(reader)) {
                                ReaderFactory dashboardFactory = (ReaderFactory) Registry.factories.get(reader);
                                // The reader message carries both the terminal key and the current
                                // session's id.
                                this.actionContext.send(dashboardFactory.create(this.connectTerminal.sdkConfig.terminalKey(), this.connectTerminal.session.getId()));
                                String queryContainerId = this.callback.getContext().query.containerId;
                                this.callback.setNext(this.connectTerminal.nextSteps.reader());
                                this.actionContext.send(technologyFactory.create(this.connectTerminal.sdkConfig.terminalKey()));
                                break;
                            } else {
                                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                            }
                        case 2:
                            // In case 2, the message from createFirst is sent before the writer
                            // connect request built below.
                            this.sendFirstExecution(firstExecutionFactory, information);
                            Identifier writerNumber = this.connectTerminal.sdkConfig.writerKey();
                            if (Registry.factories.containsKey(writerNumber)) {
                                WriterFactory writerFactory = (WriterFactory) Registry.factories.get(writerNumber);
                                Identifier writerTerminalKey = this.connectTerminal.sdkConfig.terminalKey();
                                RequestBuilder writerRequest = new RequestBuilder();
                                // Case 2 uses the writer template's connect data; WriterAction
                                // later sends the same factory's request data.
                                writerRequest.data = writerFactory.template.connectData();
                                writerRequest.terminalKey = writerTerminalKey;
                                writerRequest.source = writerFactory.source;
                                writerRequest.options = new MessageOptions();
                                Message writerRequestObj = writerRequest.build();
                                this.actionContext.send(writerRequestObj);
                                this.callback.setNext(this.connectTerminal.nextSteps.writer());
                                this.actionContext.send(technologyFactory.create(this.connectTerminal.sdkConfig.terminalKey()));
                                break;
                            } else {
                                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                            }
                        default:
                            // Unlike cases 1 and 2, default uses create rather than createFirst,
                            // sends no reader or writer message, and moves the flow to the
                            // fallback step.
                            Message defaultRequest = firstExecutionFactory.create(this.connectTerminal.sdkConfig.terminalKey(), information);
                            this.actionContext.send(defaultRequest);
                            this.callback.setNext(this.connectTerminal.nextSteps.fallback());
                            this.actionContext.send(technologyFactory.create(this.connectTerminal.sdkConfig.terminalKey()));
                            break;
                    }
                } else {
                    throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                }
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        }
    }

    /**
     * Shared by cases 1 and 2 so both send the createFirst message with the same terminal key and
     * TLV data.
     */
    private void sendFirstExecution(ExecutionFactory factory, TlvDatabase information) {
        Message requestObj = factory.createFirst(this.connectTerminal.sdkConfig.terminalKey(), information);
        this.actionContext.send(requestObj);
    }

    static {
        // initTables must run first so encodedBytes is set before any decoding can read it.
        initTables();
        methodIds = new int[0];
    }

    // Decrypts block-ciphered text with keys resolved at runtime and stores it in out[0].
    private static void decodeText(int length, int[] encoded, Object[] out) {
        // The first key pass resolves every entry of methodIds only to fix the size of roundKeys.
        // The second pass resolves them again and fills the array. Any reflective failure jumps
        // out of the labeled block with failure set.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = methodIds;
            Throwable failure;
            decoding:
            {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolved = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            // The resolved Method is cached under a fixed id; when the cache has
                            // nothing, it is resolved from arguments partly computed from runtime
                            // calls.
                            Object method = MethodCache.lookup(-455543210);
                            if (method == null) {
                                int first = 37 - (android.os.Process.myTid() >> 22);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve(first,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 64095), 25990 - TextUtils.indexOf("", '0', 0), 1337498771, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        resolved[i] = value;
                    }
                    keys = resolved;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = methodIds;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolved = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int key = sourceKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-455543210);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve(37
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (64096 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        TextUtils.lastIndexOf("", '0', 0) + 25992, 1337498771, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        resolved[i] = value;
                    }
                    sourceKeys = resolved;
                }
                // keyCount comes from the first pass, so both passes must return arrays of the
                // same length or this copy goes out of range.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks:
                while (true) {
                    // Each iteration consumes two ints as one 64-bit block. Each int is split into
                    // two 16-bit chars. For example, encoded[index] = 0x00410042 gives block[0] =
                    // 0x0041, block[1] = 0x0042 and left = 0x00410042. An odd-length encoded array
                    // throws at encoded[state.index + 1].
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.rotateKeys(roundKeys);
                        // Each round XORs left with one round key, mixes it, and gets a new right
                        // from the reflective call; the halves shift every round, so 18 round keys
                        // are needed: 16 here plus indices 16 and 17.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(316859365);
                                if (method == null) {
                                    int first = ExpandableListView.getPackedPositionChild(0L) + 17;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char second = (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    int third = 1983 - (android.os.Process.myPid() >> 22);
                                    byte base = (byte) 0;
                                    byte size = (byte) base;
                                    method = MethodCache.resolve(first, second, third, -1182627552, false,
                                            decodeChunk(base, size, (byte) size),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // After the rounds, the last shift is undone by swapping, then both halves
                        // are XORed with the two final round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.rotateKeys(roundKeys);
                        // decoded has two chars per input int, so block index i writes chars 2i to
                        // 2i+3.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        // state.index is never changed in this method after being zeroed, so
                        // progress through encoded depends on the state passed to this call.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-1824407518);
                            if (method == null) {
                                method = MethodCache.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29,
                                        (char) (TextUtils.indexOf("", "") + 3792), Color.blue(0) + 54867, 941730535,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept; length larger than encoded.length * 2
                    // throws StringIndexOutOfBoundsException.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // As in execute, a wrapped cause is preferred so callers see the error from the
            // invoked method itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds size * 4 + 1 bytes. It starts from 67 - base * 4 and adds successive deltas from
     * table, beginning at index 4 - offset * 2. With size 0, last is 0, so it stores only the
     * start value and returns without reading table.
     */
    private static String decodeChunk(short base, byte size, short offset) {
        byte[] table = encodedBytes;
        int index = 4 - offset * 2;
        int value = 67 - base * 4;
        int last = size * 4;
        byte[] chars = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value = last + index++;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor makes each char from one byte with a zero high byte.
                return new String(chars, 0);
            }
            byte step = table[index];
            index++;
            value += step;
        }
    }

    /**
     * Called only from the static initializer here, so it sets encodedBytes once per class load.
     */
    static void initTables() {
        encodedBytes = new byte[]{};
        decodeSeed = 197;
    }

    /**
     * Called by execute only for connected payloads, after request, connectTerminal, callback and
     * storage have been set.
     */
    public abstract void onConnected();

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves the method
     * undeclared; returning RuntimeException lets callers write throw sneakyThrow(e) to end the
     * branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
