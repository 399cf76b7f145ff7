/*
 * Runs a fixed set of analysis rules over flag data built from the transaction context. dispatch
 * casts the chain payload to TransactionContext and hands it to the shared dispatcher. accept
 * passes the resolver and a ContextSource to the context's run method; the source holds the four
 * numbered rules plus AccessoriesHandler, attached in that order.
 */
package com.sdk.actionanalysis;

import com.sdk.actiondata.TerminalActionAnalysisData;
import com.sdk.actiondata.TerminalActionAnalysisDataResolver;
import com.valrorel.datachecks.AccessoriesHandler;
import com.sdk.actionrules.FirstAnalysisRule;
import com.sdk.actionrules.FourthAnalysisRule;
import com.sdk.actionrules.SecondAnalysisRule;
import com.sdk.actionrules.ThirdAnalysisRule;
import com.sdk.chain.Step;
import com.s.ec.ContextSource;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;

public final class TerminalActionAnalysisStep implements ContextConsumer {
    private final Resolver<TerminalActionAnalysisData> resolver;

    @Override
    public final void dispatch(Source chain, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s) {
        s.run(this.resolver, (new ContextSource<>()).attach(new FirstAnalysisRule()).attach(new SecondAnalysisRule()).attach(new ThirdAnalysisRule()).attach(new FourthAnalysisRule()).attach(new AccessoriesHandler()));
    }

    public TerminalActionAnalysisStep() {
        // The public constructor always supplies TerminalActionAnalysisDataResolver, and the raw
        // cast lets it pass as the typed resolver.
        this((Resolver) new TerminalActionAnalysisDataResolver());
    }

    private TerminalActionAnalysisStep(Resolver<TerminalActionAnalysisData> resolver) {
        this.resolver = resolver;
    }
}
