package com.galvevik.rules;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

import java.util.List;

import kotlin.Pair;

/**
 * Processes each combination's PreProcessingIndicator. Combinations whose PreProcessingIndicator has no qualifiers are skipped
 * entirely.
 */
public final class OnlineCryptogramRule implements ContextConsumer<PreProcessingData> {
    @Override
    public final void dispatch(Source<? super TransactionContext<PreProcessingData>> path, TransactionContext<PreProcessingData> input) {
        ContextConsumer.Dispatcher2.dispatch(this, path, input);
    }

    @Override
    public final void accept(TransactionContext<PreProcessingData> args) {
        List<Pair<CombinationConfiguration, PreProcessingIndicator>> indicators = ((PreProcessingData) args.getData()).preProcessingIndicators;
        for (Pair<CombinationConfiguration, PreProcessingIndicator> pair : indicators) {
            TerminalTransactionQualifiers qualifiers = pair.getSecond().getTerminalTransactionQualifiers();
            if (qualifiers == null) continue;
            PreProcessingIndicator indicator = pair.getSecond();

            // When either check holds, an offline-only reader gets setForceDeclined(true). Any other reader has
            // an online cryptogram required on its qualifiers.
            if (indicator.getContactless() || indicator.getBillingFlag()) {
                if (qualifiers.isReaderOfflineOnly()) {
                    indicator.setForceDeclined(true);
                } else {
                    qualifiers.setOnlineCryptogramRequired(true);
                }
            }
            // Applies the same decision for the floor limit check. Since both blocks set the same values,
            // running both changes nothing further.
            if (indicator.isReaderContactlessFloorLimitExceeded()) {
                if (qualifiers.isReaderOfflineOnly()) {
                    indicator.setForceDeclined(true);
                } else {
                    qualifiers.setOnlineCryptogramRequired(true);
                }
            }
            // CVM is required whether or not the reader is offline-only.
            if (indicator.getConnectFlag()) {
                qualifiers.setCvmRequired(true);
            }

        }
        args.proceed();
    }
}
