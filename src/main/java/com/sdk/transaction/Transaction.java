package com.sdk.transaction;

import com.s.ec.ContextSource;
import com.s.ec.PassThroughResolver;
import com.s.ec.TransactionContext;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/**
 * One transaction as the entry point and the kernels see it through
 * TransactionContext.getTransaction(): the reader's configuration, what is to be paid, and the
 * processing data that the steps fill in.
 */
public interface Transaction {
    ReaderConfiguration getConfig();

    TransactionData getTransactionData();

    ProcessingData getProcessingData();

    /**
     * Runs a chain of steps (a kernel's, as DPasClKernel.configure builds them) on this
     * transaction, from its first step; each step sees the context itself as its data.
     */
    default void attachCallback(final ContextSource<Transaction> chain) {
        new TransactionContext<>(new PassThroughResolver(), chain, this, null, null).run();
    }
}
