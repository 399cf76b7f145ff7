/*
 * Marks a combination as declined when the authorized amount reaches its reader contactless
 * transaction limit. It reads every configuration and indicator pair in preProcessingIndicators
 * and calls proceed() once afterwards. It only ever sets the decline flag to true, so a decline
 * set by another rule is never undone here.
 */
package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.money.Amount;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import kotlin.Pair;

public final class TransactionLimitRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        // check if Transaction Limit is exceeded for given configuration
        PreProcessingData processing = (PreProcessingData) args.getData();
        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : processing.preProcessingIndicators) {
            CombinationConfiguration combinationConfig = pair.getFirst();
            PreProcessingIndicator indicator = pair.getSecond();
            // A combination without a transaction limit is never declined by this rule.
            Amount transactionLimit = combinationConfig.getReaderContactlessTransactionLimit();
            // The comparison includes equality, unlike the floor limit check. With a limit of 50,
            // an amount of 50 already calls setForceDeclined(true).
            if (transactionLimit != null &&
                    transactionLimit.getValue().compareTo(processing.transactionData.getAmountAuthorized().getValue()) <= 0) {
                // The decline is recorded per combination, so one combination going over its limit
                // does not affect the other combinations.
                indicator.setForceDeclined(true);
            }
        }
        args.proceed();
    }
}
