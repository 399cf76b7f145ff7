/*
 * Runs the transaction context with a ProcessorResolver and a chain of OpeningStep,
 * IntermediateStep and ClosingStep, attached in that order.
 */
package com.lorlatec.processor;

import com.sdk.chain.Chain;
import com.s.ec.ContextSource;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.ClosingStep;
import com.lorlatec.steps.IntermediateStep;
import com.lorlatec.steps.OpeningStep;

/**
 * Processor chain for transaction processing flow.
 * Registers its resolver together with the three processing steps.
 */
public final class ProcessorChain implements ContextConsumer {
    private final ProcessorResolver resolver;

    private ProcessorChain(ProcessorResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    public ProcessorChain() {
        this(new ProcessorResolver());
    }

    @Override
    public void accept(TransactionContext ctx) {
        ProcessorResolver resolver = this.resolver;

        // The chain is rebuilt on every accept, while the resolver created by the no-argument
        // constructor is reused across calls.
        Chain billing = new ContextSource<>()
                .attach(new OpeningStep())
                .attach(new IntermediateStep())
                .attach(new ClosingStep());

        // The raw Resolver cast lets ProcessorResolver be passed to run without matching run's
        // generic parameter.
        ctx.run((Resolver) resolver, billing);
    }
}
