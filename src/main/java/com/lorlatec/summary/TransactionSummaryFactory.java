package com.lorlatec.summary;

import com.lorlatec.codec.DateCodec;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.lorlatec.types.Amount;

/**
 * Builds a {@link TransactionSummary} from the transaction data, the terminal
 * configuration and the processing data of the given context. A missing
 * cashback amount is reported as zero.
 */
public final class TransactionSummaryFactory implements Resolver {
    @Override
    public final Object resolve(TransactionContext context) {
        Amount cashbackAmount;
        // A null cashback amount becomes a zero Amount, so the summary never receives null for it.
        // The transaction date goes through DateCodec.format, and every other field is passed on
        // as read.
        return new TransactionSummary(
                context.processingData().a(),
                context.getTransactionData().getAmountAuthorized(),
                (cashbackAmount = context.getTransactionData().getCashbackAmount()) == null ? new Amount(0.0d, null, 2, null) : cashbackAmount, 
                context.getConfig().getTerminalConfiguration().getCountryCode(),
                context.getTransactionData().getCurrency(),
                DateCodec.format(context.getTransactionData().getTransactionDate()),
                context.getTransactionData().getType(),
                context.processingData().As(),
                context.processingData().Stripe().Connect());
    }
}
