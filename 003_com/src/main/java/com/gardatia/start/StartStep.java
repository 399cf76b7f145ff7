package com.gardatia.start;

import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.gardatia.startstate.StartState;
import com.gardatia.startstate.StartStateResolver;
import com.gardatia.startsteps.FinalStep;
import com.gardatia.startsteps.InitialStep;
import com.s.mobilecvm.SignatureOutcome;

/**
 * Runs the initial, signature outcome and final steps.
 */
public final class StartStep implements ContextConsumer {

    private final Resolver<StartState> resolver;

    @Override
    public final void dispatch(Source s, Object s2) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    /**
     * Instantiates a new StartStep.
     */
    public StartStep() {
        // Each instance builds one resolver and reuses it on every run.
        resolver = (Resolver) new StartStateResolver();
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext s) {
        // The initial, signature outcome and final steps run in this order, against the StartState
        // from the resolver.
        ContextSource isoToEmvChain = new ContextSource<>()
                .attach(new InitialStep())
                .attach(new SignatureOutcome())
                .attach(new FinalStep());

        s.run(resolver, isoToEmvChain);
    }
}
