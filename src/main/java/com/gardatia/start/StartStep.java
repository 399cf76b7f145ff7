package com.gardatia.start;

import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.s.mobilecvmdata.CdCvmMobileOnlyData;
import com.s.mobilecvmdata.CdCvmMobileOnlyDataResolver;
import com.s.mobilecvm.NoCvmOutcome;
import com.s.mobilecvm.ConfirmationCodeOutcome;
import com.s.mobilecvm.SignatureOutcome;

/**
 * Runs the initial, signature outcome and final steps.
 */
public final class StartStep implements ContextConsumer {

    private final Resolver<CdCvmMobileOnlyData> resolver;

    @Override
    public final void dispatch(Source s, Object s2) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    /**
     * Instantiates a new StartStep.
     */
    public StartStep() {
        // Each instance builds one resolver and reuses it on every run.
        resolver = (Resolver) new CdCvmMobileOnlyDataResolver();
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext s) {
        // The initial, signature outcome and final steps run in this order, against the
        // CdCvmMobileOnlyData from the resolver.
        ContextSource isoToEmvChain = new ContextSource<>()
                .attach(new ConfirmationCodeOutcome())
                .attach(new SignatureOutcome())
                .attach(new NoCvmOutcome());

        s.run(resolver, isoToEmvChain);
    }
}
