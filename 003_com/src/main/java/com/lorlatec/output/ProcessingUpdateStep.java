package com.lorlatec.output;

import com.s.k.Pipeline;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;

public final class ProcessingUpdateStep implements SaaSConsumer {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        SaaSConsumer.DefaultImpls.handle(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void execute(TransactionContext context) {
        // Runs before proceed, so whatever Connect changes is in place for the following steps.
        context.processingData().Connect();
        context.proceed();
    }
}
