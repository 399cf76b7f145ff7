/*
 * Runs the post-processing phase of a transaction: the resolver turns the transaction's processing
 * data into a PostProcessingData, and a chain of four steps then consumes it in a fixed order.
 */
package com.sdk.postprocessing;

import com.sdk.chain.Handler;
import com.s.ec.ContextSource;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.sdk.outcome.CandidateResetStep;
import com.s.outcome.OutcomeDelay;
import com.sdk.outcome.OutcomeStep;
import com.sdk.outcome.UiRequestStep;

import org.jetbrains.annotations.NotNull;

public final class PostProcessingStep implements ContextConsumer {
    /**
     * Set once by the private constructor; the public no-argument constructor fills it with a
     * PostProcessingResolver.
     */
    private final Resolver<PostProcessingData> resolver;

    private PostProcessingStep(Resolver<PostProcessingData> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void dispatch(Source chain, Object input) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
    }

    public PostProcessingStep() {
        this((Resolver) (new PostProcessingResolver()));
    }

    /**
     * A new chain with fresh step instances is built on every call, so no step object is reused
     * between calls.
     */
    @Override
    public final void accept(@NotNull TransactionContext data) {
        // Order matters: candidates are reset before the UI request is sent, and OutcomeStep runs
        // last, after OutcomeDelay. Each step reads the PostProcessingData built by the resolver.
        ContextSource entryPointPostProcessing = new ContextSource<>()
                .then((Handler) (new CandidateResetStep()))
                .then((Handler) (new UiRequestStep()))
                .then((Handler) (new OutcomeDelay()))
                .then((Handler) (new OutcomeStep()));
        data.run(resolver, entryPointPostProcessing);
    }
}
