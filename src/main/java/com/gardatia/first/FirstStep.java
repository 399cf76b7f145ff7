/*
 * Entry step of the kernel chain. It reads the processing data from the context's transaction and
 * then always proceeds, so it never finishes or fails the context.
 */
package com.gardatia.first;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.transaction.Transaction;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.chain.Source;

/**
 * Reads the processing data of the kernel context and proceeds.
 */
public final class FirstStep implements ContextConsumer {
    @Override
    public final void dispatch(Source source, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, source, (TransactionContext) context);
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext context) {
        ProcessingData processingData = ((Transaction) context.getTransaction()).getProcessingData();
        // proceed hands control to the next attached step, which in the DPasClKernel chain is
        // SecondStep.
        context.proceed();
    }
}
