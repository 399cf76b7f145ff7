package com.sdk.actionanalysis;

import com.sdk.actiondata.TerminalActionAnalysisData;
import com.sdk.actiondata.TerminalActionAnalysisDataResolver;
import com.valrorel.datachecks.AccessoriesHandler;
import com.sdk.actionrules.FirstAnalysisRule;
import com.sdk.actionrules.FourthAnalysisRule;
import com.sdk.actionrules.SecondAnalysisRule;
import com.sdk.actionrules.ThirdAnalysisRule;
import com.sdk.chain.Chain;
import com.sdk.chain.Step;
import com.sdk.transaction.ChainBuilder;
import com.s.ec.Resolver;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;

/**
 * Runs the terminal action analysis rules over data that the resolver produces.
 */
public final class TerminalActionAnalysisStep implements SaaSConsumer {
    private final Resolver<TerminalActionAnalysisData> resolver;

    @Override
    public final void dispatch(Chain chain, Object o) {
        SaaSConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) o);
    }

    @Override
    public final void handle(TransactionContext s) {
        // A new chain and new rule instances are built on every call, so no rule state carries
        // over between runs.
        s.run(this.resolver, (Chain) (new ChainBuilder()).add((Step)(new FirstAnalysisRule())).add((Step)(new SecondAnalysisRule())).add((Step)(new ThirdAnalysisRule())).add((Step)(new FourthAnalysisRule())).add((Step)(new AccessoriesHandler())));
    }

    /**
     * The public constructor always uses TerminalActionAnalysisDataResolver.
     */
    public TerminalActionAnalysisStep() {
        this((Resolver) new TerminalActionAnalysisDataResolver());
    }

    private TerminalActionAnalysisStep(Resolver<TerminalActionAnalysisData> resolver) {
        this.resolver = resolver;
    }
}
