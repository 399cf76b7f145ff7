package com.sdk.outcome;

import com.sdk.chain.Chain;
import com.sdk.flow.ContextStep;
import com.s.ec.TransactionContext;
import com.sdk.postprocessing.PostProcessingData;

import org.jetbrains.annotations.NotNull;

public final class CandidateResetStep implements ContextStep {

    @Override
    public final void handle(Chain chain, Object input) {
        ContextStep.DefaultImpls.handle(this, chain, (TransactionContext) input);
    }

    @Override
    public final void run(@NotNull TransactionContext data) {
        PostProcessingData entryPointPreProcessedPass = (PostProcessingData) data.getInput();
        // Candidates are reset through As() only while processing is unfinished; a finished
        // outcome keeps them. Null candidates are skipped, and the chain continues either way.
        if (!entryPointPreProcessedPass.finished) {
                com.talrolio.mpos.sdk.cardreader.entrypoint.model.Build entryPointCandidates = entryPointPreProcessedPass.entryBuild;
                if (entryPointCandidates != null) {
                    entryPointCandidates.As();
                }

        }
        data.next();
    }
}
