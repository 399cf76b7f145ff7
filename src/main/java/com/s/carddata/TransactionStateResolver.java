/*
 * Builds a new TransactionState on each resolve call from four parts of the context's processing
 * data: a(), Stripe(), Terminal() and terminalVerificationResults().
 */
package com.s.carddata;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class TransactionStateResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext s) {
        ProcessingData processingData = s.getProcessingData();
        return new TransactionState(processingData.a(), processingData.Stripe(), processingData.Terminal(), processingData.terminalVerificationResults());
    }
}
