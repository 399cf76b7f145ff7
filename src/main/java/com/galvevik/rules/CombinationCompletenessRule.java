package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import kotlin.Pair;

/**
 * Ends the chain with finish only when no combination is incomplete.
 */
public final class CombinationCompletenessRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        PreProcessingData customArg = (PreProcessingData) args.getData();
        // Continue while any combination is incomplete; otherwise finish
        for (Pair<CombinationConfiguration, PreProcessingIndicator> kernelActionPath : customArg.preProcessingIndicators) {
            PreProcessingIndicator actionData = kernelActionPath.getSecond();
            boolean isComplete = actionData.isForceDeclined();
            if (!isComplete) {
                args.proceed();
                return;
            }
        }
        args.finish();
    }
}
