package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import java.util.List;

import kotlin.TuplesKt;

/**
 * Pairs each configuration with a new PreProcessingIndicator and appends the pair to the indicators. Running
 * this twice would duplicate the pairs.
 */
public final class CombinationPopulateRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        PreProcessingData preProcessingData = (PreProcessingData) args.getData();
        List<CombinationConfiguration> combinationConfigurations = preProcessingData.combinationConfigurations;
        for (CombinationConfiguration combinationConfiguration : combinationConfigurations) {
            // Each combination gets its own PreProcessingIndicator instance, so later rules can set flags per
            // combination.
            preProcessingData.preProcessingIndicators.add(TuplesKt.to(combinationConfiguration, new PreProcessingIndicator()));
        }
        args.proceed();
    }
}
