/*
 * Runs pre-processing as a nested chain: PPSE selection first, then candidate list building. The
 * resolver supplies the CombinationPreconditions for that chain, and the no-argument constructor
 * always uses PreconditionsResolver.
 */
package com.sdk.preprocessing;

import com.sdk.chain.Chain;
import com.sdk.chain.Handler;
import com.sdk.combination.CandidateListStep;
import com.sdk.flow.ContextChain;
import com.sdk.flow.ContextStep;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.sdk.ppse.PpseSelectionStep;
import com.sdk.precondition.CombinationPreconditions;

import org.jetbrains.annotations.NotNull;

public final class PreProcessingStep implements ContextStep {
    private final Resolver<CombinationPreconditions> resolver;

    private PreProcessingStep(Resolver<CombinationPreconditions> resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void handle(Chain chain, Object input) {
        ContextStep.DefaultImpls.handle(this, chain, (TransactionContext) input);
    }

    public PreProcessingStep() {
        this((Resolver) (new PreconditionsResolver()));
    }

    @Override
    public final void run(@NotNull TransactionContext data) {
        // A new chain is built on each run. PPSE selection comes before CandidateListStep, which
        // reads the PPSE response from the preconditions.
        ContextChain apduApplicationProcessor = new ContextChain<>()
                .then((Handler) (new PpseSelectionStep()))
                .then((Handler) (new CandidateListStep()));
        data.runChain(resolver, (Chain) apduApplicationProcessor);
    }
}
