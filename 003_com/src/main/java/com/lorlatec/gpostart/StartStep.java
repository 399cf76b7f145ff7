package com.lorlatec.gpostart;

import com.lorlatec.flow.Step;
import com.lorlatec.flow.StepSequence;
import com.lorlatec.gpocheck.GpoErrorStep;
import com.lorlatec.gpocheck.GpoStatusStep;
import com.lorlatec.gpodata.GpoData;
import com.lorlatec.steps.FixedResolver;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.lorlatec.steps.StepChain;
import com.s.ec.TransactionContext;

/**
 * Handles the GPO response with a status step followed by an error step. Both read the response
 * taken from GpoData.
 */
public final class StartStep implements ContextConsumer {

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s){
        Resolver resolver = new FixedResolver(((GpoData) s.getData()).response);
        StepChain chain = new StepChain();
        StepChain withStatus = chain.add((Step) new GpoStatusStep());
        Step errorStep = (Step) new GpoErrorStep();
        // The status step proceeds only on an unsuccessful response, so only then is the error
        // step reached.
        s.runSequence(resolver, (StepSequence) withStatus.add(errorStep));

    }
}
