package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.Billing;
import com.talrolio.mpos.sdk.transaction.processing.Connect;
import com.galvevik.amount.Amount;
import com.galvevik.chain.Emitter;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionRule;

import kotlin.Pair;

/**
 * Marks each combination whose contactless transaction limit is reached by the authorized amount.
 * Combinations without a limit are never marked.
 */
public final class TransactionLimitRule implements TransactionRule {
    @Override
    public final void handle(Emitter path, Object input) {
        TransactionRule.DefaultImpls.handle(this, path, (TransactionContext) input);
    }

    @Override
    public final void apply(TransactionContext args) {
        // check if Transaction Limit is exceeded for given configuration
        TransactionData transactionState = args.getTransactionData();
        Connect processing = (Connect) args.getResult();
        for (Pair<CombinationConfiguration, Billing> pair : processing.As) {
            CombinationConfiguration combinationConfig = pair.getFirst();
            Billing transactionQualifierConfig = pair.getSecond();
            Amount transactionLimit = combinationConfig.getReaderContactlessTransactionLimit();
            // The comparison includes equality, unlike the floor limit check. With a limit of 50,
            // an amount of 50 already calls As(true).
            if (transactionLimit != null &&
                    transactionLimit.getAmount().compareTo(processing.Build.getAmountAuthorized().getAmount()) <= 0) {
                transactionQualifierConfig.As(true);
            }
        }
        // Always proceeds, even when some combinations were marked.
        args.proceed();
    }
}
