/*
 * Starts GPO result handling. It takes the response out of the context's GpoData and runs a
 * two-step chain with it, the status check first and the error handling second, with FixedResolver
 * built from that response.
 */
package com.lorlatec.gpostart;

import com.s.ec.ContextConsumer;
import com.lorlatec.gpocheck.GpoErrorStep;
import com.lorlatec.gpocheck.GpoStatusStep;
import com.lorlatec.gpodata.GpoData;
import com.lorlatec.steps.FixedResolver;
import com.s.ec.Resolver;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;

public final class StartStep implements ContextConsumer {

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s){
        Resolver resolver = new FixedResolver(((GpoData) s.getData()).response);
        ContextSource chain = new ContextSource<>();
        ContextSource withStatus = chain.attach(new GpoStatusStep());
        ContextConsumer errorStep = new GpoErrorStep();
        // Order matters: GpoErrorStep is reached only when GpoStatusStep proceeds, which it does
        // for an unsuccessful response.
        s.run(resolver, withStatus.attach(errorStep));

    }
}
