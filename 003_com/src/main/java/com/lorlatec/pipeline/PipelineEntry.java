package com.lorlatec.pipeline;

import com.lorlatec.chain.Chain;
import com.lorlatec.chain.Step;
import com.lorlatec.checks2.AidMatchCheck;
import com.lorlatec.checks2.ApprovalCheck;
import com.lorlatec.checks2.DateBeforeCheck;
import com.lorlatec.checks.StatusCheck;
import com.lorlatec.checks2.TypeRouter;
import com.lorlatec.checks2.ValidityAfterCheck;
import com.lorlatec.config.ConfigResolver;
import com.lorlatec.config.ReaderConfig;
import com.lorlatec.flow.ChainBuilder;
import com.lorlatec.flow.ContextConsumer;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

/**
 * Pipeline entry point for transaction processing.
 * Registers the configuration resolver together with the check chain.
 */
public final class PipelineEntry implements ContextConsumer {
    private final Resolver<ReaderConfig> resolver;

    private PipelineEntry(Resolver<ReaderConfig> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void execute(Chain chain, Object context) {
        ContextConsumer.DefaultImpls.execute(this, chain, (TransactionContext) context);
    }

    public PipelineEntry() {
        this((Resolver) new ConfigResolver());
    }

    @Override
    public void consume(TransactionContext ctx) {
        Resolver<ReaderConfig> resolver = this.resolver;

        Chain billing = (Chain) new ChainBuilder()
                .add((Step) new TypeRouter())
                .add((Step) new DateBeforeCheck())
                .add((Step) new AidMatchCheck())
                .add((Step) new ApprovalCheck())
                .add((Step) new StatusCheck())
                .add((Step) new ValidityAfterCheck());

        ctx.register(resolver, billing);
    }
}
