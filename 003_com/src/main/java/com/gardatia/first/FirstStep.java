package com.gardatia.first;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.context.KernelContext;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;
import com.s.k.Pipeline;

/**
 * Reads the processing data of the kernel context and proceeds.
 */
public final class FirstStep implements SaaSConsumer {
    @Override
    public final void dispatch(Pipeline s, Object s2) {
        SaaSConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    @Override // com.s.ec.SaaSConsumer
    public final void process(TransactionContext s) {
        // This step always proceeds, whatever the processing data holds.
        ProcessingData processingData = ((KernelContext) s.getState()).getProcessingData();
        Object[] objArr = new Object[1];
        objArr[0] = com.s.ec.Terminal;
        s.proceed();
    }
}
