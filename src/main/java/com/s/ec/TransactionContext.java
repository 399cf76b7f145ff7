package com.s.ec;

import com.sdk.chain.Chain;
import com.sdk.chain.Receiver;
import com.sdk.flow.Finishable;
import com.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.List;

/**
 * What travels along a chain of steps. Each step reads the chain's data (given by the resolver)
 * and ends with one call: proceed() runs the next step, finish() ends this chain and lets the
 * chain that started it go on, stop(reason) ends the whole transaction. A step may also run a
 * sub-chain with its own resolver; this chain goes on when the sub-chain ends.
 */
public class TransactionContext<Data> implements Finishable {
    /** Told when the outermost chain ends, normally or stopped. */
    public interface Observer {
        void onComplete(TransactionContext<?> context);

        void onStop(TransactionContext<?> context, Object reason);

        /** A step asks the terminal to show something (EMV Book A user interface request). */
        default void onUiRequest(TransactionContext<?> context, UiRequest request) {
        }
    }

    private final Resolver<Data> resolver;
    private final Chain<?> chain;
    private final Object transaction;
    private final Object outcomeHandler;
    private final Observer observer;
    private final TransactionContext<?> parent;
    private int index = -1;
    private boolean ended;
    private Data data;
    private boolean resolvedOnce;
    private boolean cardRead;
    private boolean suspended;

    public TransactionContext(final Resolver<Data> resolver, final Chain<?> chain, final Object transaction,
            final Object outcomeHandler, final Observer observer) {
        this(resolver, chain, transaction, outcomeHandler, observer, null);
    }

    private TransactionContext(final Resolver<Data> resolver, final Chain<?> chain, final Object transaction,
            final Object outcomeHandler, final Observer observer, final TransactionContext<?> parent) {
        this.resolver = resolver;
        this.chain = chain;
        this.transaction = transaction;
        this.outcomeHandler = outcomeHandler;
        this.observer = observer;
        this.parent = parent;
    }

    /** Starts the chain at its first step. */
    public void run() {
        index = -1;
        ended = false;
        proceed();
    }

    /** Runs the next step; after the last one the chain ends as with finish(). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void proceed() {
        if (ended) {
            return;
        }
        final List<? extends Receiver<?>> receivers = chain.getReceivers();
        index++;
        if (index >= receivers.size()) {
            finish();
            return;
        }
        ((Receiver) receivers.get(index)).dispatch(chain, this);
    }

    /** Ends this chain; the chain that started it goes on with its next step. */
    public void finish() {
        if (ended) {
            return;
        }
        ended = true;
        if (parent != null) {
            parent.proceed();
        } else if (observer != null) {
            observer.onComplete(this);
        }
    }

    /** Ends the whole transaction, this chain and every chain that started it. */
    @Override
    public void stop(final Object reason) {
        if (ended) {
            return;
        }
        ended = true;
        if (parent != null) {
            parent.stop(reason);
        } else if (observer != null) {
            observer.onStop(this, reason);
        }
    }

    /** Runs a sub-chain whose steps see the data that the resolver gives; then this chain goes on. */
    public <Sub> void proceed(final Resolver<Sub> subResolver, final Chain<?> subChain) {
        new TransactionContext<>(subResolver, subChain, transaction, outcomeHandler, observer, this).run();
    }

    public <Sub> void run(final Resolver<Sub> subResolver, final Chain<?> subChain) {
        proceed(subResolver, subChain);
    }

    /** The chain's data, resolved once, when a step first asks for it. */
    public Data getData() {
        if (!resolvedOnce) {
            resolvedOnce = true;
            data = resolver.resolve(this);
        }
        return data;
    }

    public Data resolved() {
        return getData();
    }

    public Data getInput() {
        return getData();
    }

    public Data getState() {
        return getData();
    }

    public Data data() {
        return getData();
    }

    public Data result() {
        return getData();
    }

    /** Passes a step's UI request on to whoever watches the transaction. */
    public void sendUiRequest(final UiRequest request) {
        if (observer != null) {
            observer.onUiRequest(this, request);
        }
    }

    /** Records that the card's data have been read (the card may leave the field). */
    public void markCardRead() {
        cardRead = true;
        if (parent != null) {
            parent.markCardRead();
        }
    }

    public boolean isCardRead() {
        return cardRead;
    }

    public Object getTransaction() {
        return transaction;
    }

    /** The processing data of the transaction that the chain runs for. */
    public ProcessingData getProcessingData() {
        return ((Transaction) transaction).getProcessingData();
    }

    public ProcessingData processingData() {
        return getProcessingData();
    }

    public ProcessingData processing() {
        return getProcessingData();
    }

    public ReaderConfiguration getConfig() {
        return ((Transaction) transaction).getConfig();
    }

    public TransactionData getTransactionData() {
        return ((Transaction) transaction).getTransactionData();
    }

    public Object getOutcomeHandler() {
        return outcomeHandler;
    }

    public TransactionContext<?> getParent() {
        return parent;
    }

    public boolean isEnded() {
        return ended;
    }

    public void next() {
        proceed();
    }

    public void accept() {
        proceed();
    }

    public void complete() {
        finish();
    }

    /** Ends this chain without running its remaining steps; the chain that started it goes on. */
    public void skip() {
        finish();
    }

    /**
     * Holds the chain where it stands: no further step runs and the chain does not end until
     * resume() is called (NoCvmStep, with no outcome set).
     */
    public void suspend() {
        suspended = true;
    }

    /**
     * Goes on with the next step once the chain was held or a step's own sub-chain has finished
     * (MandatoryTagCheck, ChoiceStep).
     */
    public void resume() {
        suspended = false;
        proceed();
    }

    public boolean isSuspended() {
        return suspended;
    }
}
