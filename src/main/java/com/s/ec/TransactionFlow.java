/*
 * Holds everything one card transaction needs and implements Transaction over it. The TLV calls
 * (update, matches, hasData, getSelection, getSize, getTlv) pass straight to the shared TlvStore.
 * Two stopwatches feed the timing figures: an injected one, which is also handed to the
 * TimedTransactionObserver built in execute, and an internal timer driven by startTimer,
 * prepareOutcome and resetState. execute wraps this object in a TransactionContext with a
 * PassThroughResolver and runs it. cancel ends the transaction at most once: it resets the outcome
 * handler, clears the processing data and reports an END_APPLICATION outcome.
 */
package com.s.ec;

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.emv.TlvList;
import com.sdk.outcome.OutcomeHandler;
import com.s.session.CardSession;
import com.sdk.store.Storage;
import com.sdk.timing.NanoStopwatch;
import com.sdk.timing.Stopwatch;
import com.sdk.tlv.TlvCondition;
import com.sdk.tlv.TlvData;
import com.sdk.tlv.TlvStore;
import com.sdk.transaction.TimedTransactionObserver;
import com.sdk.transaction.Transaction;
import com.sdk.transaction.TransactionCallback;

public final class TransactionFlow implements Transaction {
    private final ReaderConfiguration config;
    private final TransactionData transactionData;
    private final CardSession cardSession;
    private final ProcessingData processingData;
    private final TransactionCallback callback;
    /**
     * Changed only by cancel, from false to true; it stops a second cancellation outcome from
     * being reported.
     */
    private boolean complete;
    private final Storage storage;
    private final TlvStore tlvSession;
    private final OutcomeHandler outcomeHandler;
    private final Stopwatch stopwatch;
    /**
     * Internal timer, created new for every flow; it measures the span between startTimer and
     * prepareOutcome, and resetState sets it back to zero.
     */
    private final NanoStopwatch timer;

    private TransactionFlow(
            final ReaderConfiguration config,
            final TransactionData transactionData,
            final CardSession cardSession,
            final ProcessingData processingData,
            final TransactionCallback callback,
            final Storage storage,
            final TlvStore tlvSession,
            final OutcomeHandler outcomeHandler,
            final Stopwatch stopwatch) {

        this.config = config;
        this.transactionData = transactionData;
        this.cardSession = cardSession;
        this.processingData = processingData;
        this.callback = callback;
        this.complete = false;

        this.storage = storage;
        this.tlvSession = tlvSession;
        this.outcomeHandler = outcomeHandler;
        this.stopwatch = stopwatch;
        this.timer = new NanoStopwatch();
    }

    public TransactionFlow(
            final ReaderConfiguration config,
            final TransactionData transactionData,
            final CardSession cardSession,
            final ProcessingData processingData,
            final TransactionCallback callback,
            final Storage storage,
            final TlvStore tlvSession,
            final OutcomeHandler outcomeHandler) {

        // The public entry point supplies a new NanoStopwatch as the injected stopwatch, so both
        // timers start with zero elapsed time.
        this(config,
                transactionData,
                cardSession,
                processingData,
                callback,
                storage,
                tlvSession,
                outcomeHandler,
                new NanoStopwatch());
    }

    @Override
    public final long getReaderTime() {
        // Execution time minus the card session's own execution time; for example, 350 ms of
        // execution and 120 ms of card-side time give 230 ms.
        return getExecutionTime() - cardSession.getMetrics().getExecutionTime();
    }

    @Override
    public final long getExecutionTime() {
        // Connection time minus the elapsed milliseconds of both stopwatches; for example, 500 ms
        // of connection, 100 ms on the injected stopwatch and 50 ms on the timer give 350 ms.
        return cardSession.getMetrics().getConnectionTime()
                - stopwatch.getElapsedMillis()
                - timer.getElapsedMillis();
    }

    @Override
    public final void startTimer() {
        timer.start();
    }

    @Override
    public final void prepareOutcome() {
        // Stopping adds the span since startTimer to the timer's total; calling it without an
        // earlier startTimer adds nothing.
        timer.stop();
    }

    @Override
    public final void resetState() {
        timer.reset();
    }

    @Override
    public final void clear() {
        // Clears only the processing data; the TLV store is left alone, see clearTlvIfRequired.
        processingData.clear();
    }

    @Override
    public final void cancel() {
        // The early return turns repeated cancels into no-ops, so at most one cancellation outcome
        // is reported.
        if (complete) {
            return;
        }

        // The flag is set before the callback runs, so a cancel issued from inside onOutcome
        // returns at once instead of recursing.
        complete = true;
        outcomeHandler.reset();
        clear();

        callback.onOutcome(this, new TransactionOutcome(OutcomeType.END_APPLICATION, null, 2, null));
    }

    @Override
    public final void execute(final ContextSource<Transaction> destination, final TransactionCallback callback) {
        // The observer receives the injected stopwatch, which is the same one getExecutionTime
        // subtracts.
        new TransactionContext<>(new PassThroughResolver(), destination, this, outcomeHandler,
                new TimedTransactionObserver(this, callback, stopwatch)).run();
    }

    @Override
    public final void reset() {
        // Resets only the outcome handler; the timer, the processing data and the complete flag
        // stay as they are.
        outcomeHandler.reset();
    }

    @Override
    public final void attachCallback(final ContextSource<Transaction> destination) {
        // Runs execute with the callback given at construction, not one supplied by the caller.
        execute(destination, getCallback());
    }

    @Override
    public final boolean isReady() {
        Object[] args = new Object[1];
        final boolean tlvSessionComplete = getProcessingData().burden();
        final boolean environments = getProcessingData().environments;
        args[0] = tlvSessionComplete;
        args = new Object[1];
        args[0] = Boolean.valueOf(environments);
        args = new Object[1];
        args[0] = getTlvStore();
        // Ready only when the processing data reports burden() as true, its environments flag is
        // set, and the TLV store holds no data.
        final boolean ready = tlvSessionComplete && environments && !getTlvStore().hasData();
        return ready;
    }

    @Override
    public final void clearTlvIfRequired() {
        final Object[] args = new Object[1];
        final boolean environments = getProcessingData().environments;
        args[0] = environments;
        // The TLV store is cleared only when the processing data's environments flag is set;
        // otherwise the stored TLVs are kept.
        if (environments) {
            getTlvStore().clear();
        }
    }

    @Override
    public final void update(final TlvData tlvData) {
        tlvSession.update(tlvData);
    }

    @Override
    public final boolean matches(final TlvCondition tlvTypes) {
        return tlvSession.matches(tlvTypes);
    }

    @Override
    public final boolean hasData() {
        return tlvSession.hasData();
    }

    @Override
    public final void update(final TlvList tlvDataList) {
        tlvSession.update(tlvDataList);
    }

    @Override
    public final TlvList getSelection() {
        return tlvSession.getSelection();
    }

    @Override
    public final int getSize() {
        return tlvSession.getSize();
    }

    @Override
    public final Tlv getTlv() {
        return tlvSession.getTlv();
    }

    @Override
    public final ProcessingData getProcessingData() {
        return processingData;
    }

    @Override
    public final CardSession getCardSession() {
        return cardSession;
    }

    @Override
    public final TlvStore getTlvStore() {
        return tlvSession;
    }

    @Override
    public final TransactionCallback getCallback() {
        return callback;
    }

    @Override
    public final Storage getStorage() {
        return storage;
    }

    @Override
    public final boolean isComplete() {
        return complete;
    }

    @Override
    public final ReaderConfiguration getConfig() {
        return config;
    }

    @Override
    public final TransactionData getTransactionData() {
        return transactionData;
    }
}
