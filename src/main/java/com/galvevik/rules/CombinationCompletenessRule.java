/*
 * Decides whether pre-processing of a transaction goes on by scanning the indicator paired with
 * each combination configuration, where a single combination that is not force-declined is enough
 * to proceed.
 */
package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import kotlin.Pair;

/**
 * Ends the chain with finish only when every combination is force-declined.
 */
public final class CombinationCompletenessRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        PreProcessingData preProcessingData = (PreProcessingData) args.getData();
        // Continue while any combination is not force-declined; otherwise finish
        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : preProcessingData.preProcessingIndicators) {
            PreProcessingIndicator indicator = pair.getSecond();
            boolean forceDeclined = indicator.isForceDeclined();
            if (!forceDeclined) {
                args.proceed();
                // Returning here makes sure proceed is called once and finish is never reached
                // after it.
                return;
            }
        }
        // Also reached when the indicator list is empty, so having no combinations at all means
        // finish.
        args.finish();
    }
}
