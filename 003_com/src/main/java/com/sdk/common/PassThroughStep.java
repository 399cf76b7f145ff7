package com.sdk.common;

import com.sdk.chain.Chain;
import com.sdk.flow.ContextStep;
import com.s.ec.TransactionContext;

import org.jetbrains.annotations.NotNull;

public final class PassThroughStep implements ContextStep {

    @Override
    public final void handle(Chain chain, Object input) {
        ContextStep.DefaultImpls.handle(this, chain, (TransactionContext) input);
    }

    @Override
    public final void run(@NotNull TransactionContext data) {
        // Does nothing with the context except hand it to the next step in the chain.
        data.next();
    }
}
