/*
 * Builds the PreProcessingData for the current transaction from its configuration. It keeps every
 * transaction-type configuration whose type equals the transaction data's type, then joins their
 * combination configurations into one flat list in the order found. The result is returned as a
 * plain Object.
 */
package com.galvevik.processing;

import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.sdk.transaction.Transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProcessingResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext args) {
        // The cast requires the context to hold a Transaction; any other object throws
        // ClassCastException here.
        Transaction transaction = (Transaction) args.getTransaction();
        TransactionData transactionData = transaction.getTransactionData();
        List<TransactionTypeConfiguration> transactionTypeConfiguration = transaction.getConfig().getTransactionTypeConfigurations();

        List<TransactionTypeConfiguration> configurationForTransactionsType = new ArrayList<>();
        // Several configurations may match the type. If none match, the PreProcessingData gets an empty
        // combination list.
        for (TransactionTypeConfiguration it : transactionTypeConfiguration) {
            if (it.getTransactionType() == transactionData.getType()) {
                configurationForTransactionsType.add(it);
            }
        }

        // Combinations are appended, not merged: two matching configurations with two and three
        // combinations give a list of five, and a combination listed twice stays twice.
        Collection configurationWithTransactionType = new ArrayList<>();
        for (TransactionTypeConfiguration it : configurationForTransactionsType) {
            CollectionsKt.addAll(configurationWithTransactionType, it.getCombinationConfigurations());
        }
        return new PreProcessingData(transactionData, (List) configurationWithTransactionType);
    }
}
