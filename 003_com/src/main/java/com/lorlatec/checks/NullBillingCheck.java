package com.lorlatec.checks;

import com.s.k.Pipeline;
import com.lorlatec.decision.DecisionData;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;

public final class NullBillingCheck implements SaaSConsumer {
    @Override
    public final void handle(Pipeline pipeline, Object o) {
        SaaSConsumer.DefaultImpls.handle(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void execute(TransactionContext context) {
        // A null billing TLV in the resolved decision data skips; any non-null value proceeds.
        if (((DecisionData) context.resolved()).billingData == null) {
            context.skip();
            return;
        }
        context.proceed();
    }
}
