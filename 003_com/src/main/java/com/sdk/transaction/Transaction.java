package com.sdk.transaction;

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
}
