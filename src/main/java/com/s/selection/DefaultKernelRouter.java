/*
 * Routes a payment transaction to a registered kernel by running a chain of steps in a session and
 * acting on what comes back. register fills a map of kernels keyed by ID. process, startFlow,
 * prepare and restart each build a different pipeline that ends in KernelActivationStep, which
 * starts the first registered kernel whose key's Billing value the session's candidate list
 * accepts. Outcomes pass through OutcomeHandler: for codes taken from OutcomeTypeSwitchMap it
 * either starts a fresh pipeline or calls startFlow, and otherwise it forwards the outcome to the
 * session's listener. Each step shown here either proceeds or fails the context.
 */
package com.s.selection;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.As;
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.activation.ProtocolActivationStep;
import com.s.chain.Chain;
import com.s.combination.CombinationSelectionStep;
import com.s.detection.CardDetectionStep;
import com.s.kernel.PayKernel;
import com.s.pipeline.ContextConsumer;
import com.s.pipeline.Failable;
import com.s.k.Pipeline;
import com.s.ec.TransactionContext;
import com.s.polling.PollingStep;
import com.s.preprocessing.PreprocessingStep;
import com.s.transaction.TransactionListener;
import com.s.transaction.TransactionSession;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Selects the kernel and invokes the [PayKernel] for processing.
 */
public final class DefaultKernelRouter implements KernelRouter {
    /**
     * Shared with every KernelActivationStep this router creates, through the outer instance;
     * lookups follow HashMap iteration order, not registration order.
     */
    final HashMap<As, PayKernel> kernels = new HashMap();

    @Override
    public void register(As kernelID, PayKernel payKernel) {
        // Registering again with an equal ID replaces the earlier kernel.
        this.kernels.put(kernelID, payKernel);
    }

    @Override
    public void process(TransactionSession c) {
        // Full path: the steps run in the order added, and the session's own listener is wrapped
        // in an OutcomeHandler, so kernel outcomes reach this router before they reach that
        // listener.
        c.start(
                new Pipeline()
                        .add(new PreprocessingStep())
                        .add(new AccountStep())
                        .add(new ProtocolActivationStep())
                        .add(new PollingStep())
                        .add(new CardDetectionStep())
                        .add(new CombinationSelectionStep())
                        .add(new KernelActivationStep()),
                new OutcomeHandler(c.listener())
        );
    }

    @Override
    public void startFlow(TransactionSession c) {
        // Shorter path, also used for code 2 in OutcomeHandler: it resolves the account again and
        // reruns only combination selection and kernel activation.
        c.start(
                new Pipeline()
                        .add(new AccountStep())
                        .add(new CombinationSelectionStep())
                        .add(new KernelActivationStep()),
                new OutcomeHandler(c.listener())
        );
    }

    @Override
    public void prepare(TransactionSession c) {
        // Unlike the other entry points, this attaches the pipeline as a callback instead of
        // starting it, and passes no OutcomeHandler; ResultCountCheckStep stops the pipeline
        // before kernel activation unless the count matches.
        c.attachCallback(
                new Pipeline()
                        .add(new PreprocessingStep())
                        .add(new ResultCountCheckStep())
                        .add(new KernelActivationStep())
        );
    }


    @Override
    public void restart(TransactionSession c) {
        Pipeline dispatcher = new Pipeline<>()
                .add(new AccountStep())
                .add(new PollingStep())
                .add(new CombinationSelectionStep())
                .add(new KernelActivationStep());

        // Set before start, so the flag is already in place when the first step runs.
        c.processingData().restarted = true;
        c.start(dispatcher, new OutcomeHandler(c.listener()));
    }

    /**
     * Selects the appropriate kernel to process the payment.
     */
    public final class KernelActivationStep implements ContextConsumer {
        /**
         * Static, so shared by every instance; holds the last value read by startUptime.
         */
        public static int cachedUptime;
        /**
         * Counts startUptime calls across all instances.
         */
        public static int callCount;

        @Override
        public void execute(Chain chain, Object input) {
            ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) input);
        }

        @Override
        public void process(TransactionContext ctx) {
            TransactionSession c = (TransactionSession) ctx;

            // The LinkedHashMap keeps matches in the order the kernel map yields them, so the
            // first match in that order is the one chosen below.
            Map<As, PayKernel> candidates = new LinkedHashMap<>();
            for (Map.Entry<As, PayKernel> entry : DefaultKernelRouter.this.kernels.entrySet()) {
                // A kernel qualifies when the candidate list's Build accepts the Billing value of
                // its key.
                if (c.processingData().candidateList.Build(entry.getKey().Billing)) {
                    candidates.put(entry.getKey(), entry.getValue());
                }
            }
            PayKernel kernel;
            if (!candidates.keySet().isEmpty()) {
                Object[] logArgs = {CollectionsKt.first(candidates.keySet()).As};
                kernel = candidates.get(CollectionsKt.first(candidates.keySet()));
            } else {
                kernel = null;
            }
            // Either no registered kernel matched or the matched entry was null; the context is
            // failed and no kernel starts.
            if (kernel == null) {
                Failable.DefaultImpls.fail((Failable) ctx, 0, null, false, 7);
            } else {
                kernel.start(c);
            }
        }

        /**
         * Refreshes the cached start uptime once every 9322760 calls.
         */
        public static int startUptime() {
            // Example: the first call sees count 0, so the remainder is 0 and the process start
            // uptime is read; calls 1 to 9322759 return the cached value; call 9322760 reads it
            // again. The long uptime is narrowed to int.
            int count = callCount;
            int remainder = count % 9322760;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedUptime;
            }
            return cachedUptime = (int) android.os.Process.getStartUptimeMillis();
        }
    }

    /**
     * Listens to the outcome of the kernel processing and acts on it.
     */
    final class OutcomeHandler implements TransactionListener {
        private static final byte[] ENCODED = {};
        private static final int SEED;
        /**
         * Receives the UI, key, logging and storage callbacks; outcomes that are forwarded go to
         * the session's listener instead.
         */
        private final TransactionListener delegate;

        static {
            SEED = 252;
        }

        public OutcomeHandler(TransactionListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onOutcome(TransactionSession c, TransactionOutcome outcome) {
            try {
                OutcomeType type = outcome.getType();
                // Holds 1, 2 or 3 at the slots filled for the try-again, select-next and
                // end-application statuses, and 0 in every other slot.
                int[] switchMap = OutcomeTypeSwitchMap.$SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;
                int index;
                try {
                    Class typeClass = OutcomeType.class;
                    byte key = (byte) 0;
                    byte keyCopy = (byte) key;
                    Object[] decoded = new Object[1];
                    decode(key, keyCopy, (byte) keyCopy, decoded);
                    // Reflectively calls a no-argument method, named by decode, on the outcome
                    // type; its Integer result is the index into switchMap.
                    index = (Integer) typeClass.getMethod((String) decoded[0], null).invoke(type, null);
                } catch (Throwable failure) {
                    // A reflective call wraps any exception thrown by the invoked method, so the
                    // cause is rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                switch (switchMap[index]) {
                    case 1: {
                        Object[] logArgs = {outcome, outcome.getParams().getStart()};

                        // Code 1: the session is reset and marked restarted, As is called on the
                        // candidate list and comes on the processing data, and the outcome
                        // parameters are stored before the new run starts.
                        c.resetState();
                        ProcessingData processingData = c.processingData();
                        processingData.restarted = true;
                        processingData.candidateList.As();
                        processingData.comes();
                        c.processingData().outcomeParameters = outcome.getParams();

                        // Same steps as restart() plus CardDetectionStep, and a new
                        // OutcomeHandler, so outcomes from the repeated run are handled the same
                        // way.
                        c.start(
                                new Pipeline().add(new AccountStep())
                                        .add(new PollingStep())
                                        .add(new CardDetectionStep())
                                        .add(new CombinationSelectionStep())
                                        .add(new KernelActivationStep()),
                                new OutcomeHandler(c.listener())
                        );
                        // Returning here means the listener is not told of this outcome.
                        return;
                    }

                    case 2: {
                        Object[] logArgs = {outcome, outcome.getParams().getStart()};

                        // Code 2: comes is called on the processing data, then startFlow runs
                        // again; this outcome is not forwarded either.
                        c.processingData().comes();
                        DefaultKernelRouter.this.startFlow(c);
                        return;
                    }

                    case 3: {
                        // Code 3 reads the start parameter, then forwards the outcome like any
                        // other code.
                        outcome.getParams().getStart();
                        break;
                    }

                    default:
                        break;
                }
                // Goes to the session's listener, not to delegate.
                c.listener().onOutcome(c, outcome);
            } catch (Throwable thrown) {
                // Rethrows checked throwables from the reflective call without declaring them,
                // since onOutcome declares none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onUiRequest(TransactionSession ctx, UiRequest request) {
            // This and the other callbacks pass straight to the wrapped listener unchanged.
            this.delegate.onUiRequest(ctx, request);
        }

        @Override
        public TerminalCAPublicKey getCaPublicKey(TransactionSession ctx, String rid, String index) {
            return this.delegate.getCaPublicKey(ctx, rid, index);
        }

        @Override
        public void onExtendedLoggingData(ExtendedLoggingDataRequest request,
                Function1<? super ExtendedLoggingDataResponse, Unit> callback) {
            this.delegate.onExtendedLoggingData(request, callback);
        }

        @Override
        public void onDataStorage(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback) {
            this.delegate.onDataStorage(request, callback);
        }

        /**
         * Decodes the name of the method looked up on OutcomeType.
         */
        private static void decode(short baseKey, byte offsetKey, int lengthKey, Object[] out) {
            // Builds length bytes: the first comes from value, and each later byte is the previous
            // value minus the next data byte minus one. With all keys 0, as onOutcome passes them,
            // the result is 7 bytes long and data is read from position 4.
            int position = offsetKey * 2 + 4;
            byte[] data = ENCODED;
            int value = 111 - baseKey * 4;
            int length = lengthKey * 4 + 7;
            byte[] chars = new byte[length];
            int written;
            if (data == null) {
                int next = position;
                next++;
                value = length + -position - 1;
                written = 0;
                position = next;
            } else {
                written = 0;
            }
            while (true) {
                chars[written] = (byte) value;
                if (++written == length) {
                    // This String constructor sets each char's high byte to 0, so each byte
                    // becomes one char.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte delta = data[position];
                position++;
                value = value + -delta - 1;
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast lets any Throwable escape; the RuntimeException return type only
            // lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Continues when the processing data holds the expected number of entries, fails otherwise.
     */
    final class ResultCountCheckStep implements ContextConsumer {

        /**
         * The length that As() on the processing data must return for the step to proceed.
         */
        private final int expectedCount = 4;

        public ResultCountCheckStep() {
        }

        @Override
        public void execute(Chain chain, Object input) {
            ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) input);
        }

        @Override
        public void process(TransactionContext ctx) {
            ProcessingData ppd = ctx.processingData();
            // Example: an array of length 4 proceeds; length 3 or 5 fails the context with the
            // same arguments KernelActivationStep uses.
            if (this.expectedCount == ppd.As().length) {
                ctx.proceed();
                return;
            }
            Object[] logArgs = {ppd.As().length};
            Failable.DefaultImpls.fail((Failable) ctx, 0, null, false, 7);
        }
    }

    /**
     * Copies the value resolved by the context's source into the processing data, then continues.
     */
    final class AccountStep implements ContextConsumer {
        AccountStep() {}

        @Override
        public void execute(Chain chain, Object input) {
            ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) input);
        }

        @Override
        public void process(TransactionContext ctx) {
            // Resolved each time the step runs, so restart and startFlow pick up the source's
            // current value.
            ctx.processingData().Dashboard = ctx.source().resolve();
            ctx.proceed();
        }
    }

}
