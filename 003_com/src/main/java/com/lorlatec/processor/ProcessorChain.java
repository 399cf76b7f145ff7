package com.lorlatec.processor;

import com.lorlatec.chain.Chain;
import com.lorlatec.chain.Step;
import com.lorlatec.flow.ChainBuilder;
import com.lorlatec.flow.ContextConsumer;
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
    public final void execute(Chain chain, Object context) {
        ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) context);
    }

    public ProcessorChain() {
        this(new ProcessorResolver());
    }

    @Override
    public void consume(TransactionContext ctx) {
        ProcessorResolver resolver = this.resolver;

        Chain billing = (Chain) new ChainBuilder()
                .add((Step) new OpeningStep())
                .add((Step) new IntermediateStep())
                .add((Step) new ClosingStep());

        ctx.register((Resolver) resolver, billing);
    }
}
