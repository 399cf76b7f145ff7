/*
 * Checks each combination's floor limit against the authorized amount and, when the amount is
 * above it, updates that combination's indicator through applyFloorLimitAction. It reads the
 * configuration and indicator pairs in preProcessingIndicators and calls proceed() once after all
 * of them. The action depends on the indicator's qualifiers, so the indicator must already hold
 * the qualifiers it should act on. When neither floor limit is set, the combination is left
 * unchanged.
 */
package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.money.Amount;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import kotlin.Pair;

public final class FloorLimitRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        //check if floor limit is exceeded for given configuration
        PreProcessingData preProcessingData = (PreProcessingData) args.getData();

        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : preProcessingData.preProcessingIndicators) {
            CombinationConfiguration combinationConfig = pair.getFirst();
            PreProcessingIndicator indicator = pair.getSecond();

            Amount readerContactlessFloorLimit = combinationConfig.getReaderContactlessFloorLimit();
            Amount terminalFloorLimit = combinationConfig.getTerminalFloorLimit();

            // The terminal floor limit only applies when no reader contactless floor limit is set
            if (readerContactlessFloorLimit == null) {
                // The comparison is strict: with a terminal floor limit of 50, an amount of 50 is
                // within the limit, while 50.01 triggers the action.
                if (terminalFloorLimit != null
                        && terminalFloorLimit.getValue().compareTo(preProcessingData.transactionData.getAmountAuthorized().getValue()) < 0) {
                    applyFloorLimitAction(indicator);
                }
                // Without this continue, the next line would call getValue() on the null reader
                // limit.
                continue;
            }
            // A set reader limit decides alone, even if the terminal limit is lower: with reader
            // 100, terminal 20 and an amount of 60, nothing is set.
            if (readerContactlessFloorLimit.getValue().compareTo(preProcessingData.transactionData.getAmountAuthorized().getValue()) < 0) {
                applyFloorLimitAction(indicator);
            }
        }

        args.proceed();
    }

    /**
     * An offline-only reader gets setForceDeclined(true). Otherwise the online cryptogram is required when
     * qualifiers exist, and setReaderContactlessFloorLimitExceeded(true) is called even when they do not.
     */
    private static void applyFloorLimitAction(PreProcessingIndicator indicator) {
        TerminalTransactionQualifiers qualifiers = indicator.getTerminalTransactionQualifiers();
        // Null qualifiers fall to the else branch, so the indicator is still marked as over the
        // floor limit.
        if (qualifiers != null && qualifiers.isReaderOfflineOnly()) {
            indicator.setForceDeclined(true);
        } else {
            // The qualifiers are read again here and may still be null, which is why the second
            // null check is needed before setting the flag.
            qualifiers = indicator.getTerminalTransactionQualifiers();
            if (qualifiers != null) {
                qualifiers.setOnlineCryptogramRequired(true);
            }
            indicator.setReaderContactlessFloorLimitExceeded(true);
        }
    }
}
