package com.gardatia.start;

import com.s.ec.Resolver;
import com.s.ec.SaaSConsumer;
import com.gardatia.flow.StepChain;
import com.s.ec.TransactionContext;
import com.s.k.Pipeline;
import com.gardatia.startstate.StartState;
import com.gardatia.startstate.StartStateResolver;
import com.gardatia.startsteps.FinalStep;
import com.gardatia.startsteps.InitialStep;
import com.s.mobilecvm.SignatureOutcome;

/**
 * Runs the initial, signature outcome and final steps.
 */
public final class StartStep implements SaaSConsumer {

    private final Resolver<StartState> resolver;

    @Override
    public final void dispatch(Pipeline s, Object s2) {
        SaaSConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    /**
     * Instantiates a new StartStep.
     */
    public StartStep() {
        // Each instance builds one resolver and reuses it on every run.
        resolver = (Resolver) new StartStateResolver();
    }

    @Override // com.s.ec.SaaSConsumer
    public final void process(TransactionContext s) {
        // The initial, signature outcome and final steps run in this order, against the StartState
        // from the resolver.
        StepChain isoToEmvChain = new StepChain()
                .add(new InitialStep())
                .add(new SignatureOutcome())
                .add(new FinalStep());

        s.runChain(resolver, (Pipeline) isoToEmvChain);
    }
}
