package com.sdk.outcome;

import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.postprocessing.PostProcessingData;

import org.jetbrains.annotations.NotNull;

public final class CandidateResetStep implements ContextConsumer {

    @Override
    public final void dispatch(Source chain, Object input) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
    }

    @Override
    public final void accept(@NotNull TransactionContext data) {
        PostProcessingData entryPointPreProcessedPass = (PostProcessingData) data.getInput();
        // Candidates are reset (iterator and selection dropped) only while processing is unfinished; a finished
        // outcome keeps them. Null candidates are skipped, and the chain continues either way.
        if (!entryPointPreProcessedPass.finished) {
                com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList entryPointCandidates = entryPointPreProcessedPass.candidateList;
                if (entryPointCandidates != null) {
                    entryPointCandidates.reset();
                }

        }
        data.next();
    }
}
