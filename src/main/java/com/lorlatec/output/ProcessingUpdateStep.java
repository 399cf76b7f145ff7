/*
 * Calls Connect() on the shared ProcessingData and then always proceeds. In GpoPipelineStep it is
 * the first step of the nested chain.
 */
package com.lorlatec.output;

import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class ProcessingUpdateStep implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        context.processingData().Connect();
        context.proceed();
    }
}
