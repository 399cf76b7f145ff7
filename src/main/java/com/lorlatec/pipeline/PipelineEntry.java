/*
 * Runs the transaction context with a resolver that produces a ReaderConfig and a fixed chain of
 * checks. Each accept builds a new chain of TypeRouter, DateBeforeCheck, AidMatchCheck,
 * ApprovalCheck, StatusCheck and ValidityAfterCheck, in that order, and passes it to ctx.run with
 * the resolver.
 */
package com.lorlatec.pipeline;

import com.sdk.chain.Chain;
import com.lorlatec.checks2.AidMatchCheck;
import com.lorlatec.checks2.ApprovalCheck;
import com.lorlatec.checks2.DateBeforeCheck;
import com.lorlatec.checks.StatusCheck;
import com.lorlatec.checks2.TypeRouter;
import com.lorlatec.checks2.ValidityAfterCheck;
import com.lorlatec.config.ConfigResolver;
import com.lorlatec.config.ReaderConfig;
import com.s.ec.ContextSource;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

/**
 * Pipeline entry point for transaction processing.
 * Registers the configuration resolver together with the check chain.
 */
public final class PipelineEntry implements ContextConsumer {
    private final Resolver<ReaderConfig> resolver;

    /**
     * The public no-argument constructor supplies a new ConfigResolver, which every accept call on
     * this instance then shares.
     */
    private PipelineEntry(Resolver<ReaderConfig> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    public PipelineEntry() {
        this((Resolver) new ConfigResolver());
    }

    @Override
    public void accept(TransactionContext ctx) {
        Resolver<ReaderConfig> resolver = this.resolver;

        // The consumers are created anew on each call, so their instances are not shared between
        // contexts.
        Chain billing = new ContextSource<>()
                .attach(new TypeRouter())
                .attach(new DateBeforeCheck())
                .attach(new AidMatchCheck())
                .attach(new ApprovalCheck())
                .attach(new StatusCheck())
                .attach(new ValidityAfterCheck());

        ctx.run(resolver, billing);
    }
}
