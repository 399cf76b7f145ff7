/*
 * Gives each combination's indicator qualifiers obtained from its configuration with the CVM and
 * online cryptogram flags cleared, then calls proceed() once. Other rules set these two flags
 * again on the indicator's qualifiers, so this reset has to come before them for their results to
 * survive. It changes only the qualifiers and leaves the other indicator flags as they are.
 */
package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import kotlin.Pair;

/**
 * Gives each PreProcessingIndicator qualifiers taken from its configuration, with CVM and online cryptogram
 * cleared. Combinations without qualifiers keep their PreProcessingIndicator as is.
 */
public final class QualifierResetRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        PreProcessingData preProcessingData = (PreProcessingData) args.getData();
        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : preProcessingData.preProcessingIndicators) {
            CombinationConfiguration combinationConfig = (CombinationConfiguration) pair.getFirst();
            PreProcessingIndicator indicator = pair.getSecond();
            TerminalTransactionQualifiers qualifiers = combinationConfig.getTerminalTransactionQualifiers();

            // A configuration without qualifiers leaves the indicator's qualifiers untouched, so
            // later rules see whatever the indicator already held.
            if (qualifiers != null) {
                // The flags are cleared on the object returned by copy(), and that object is the
                // one the indicator receives.
                TerminalTransactionQualifiers newQualifiers = qualifiers.copy();
                newQualifiers.setCvmRequired(false);
                newQualifiers.setOnlineCryptogramRequired(false);
                // From here on, rules that read getTerminalTransactionQualifiers() on the
                // indicator act on this object with both flags false.
                indicator.setTerminalTransactionQualifiers(newQualifiers);
            }
        }

        args.proceed();
    }
}
