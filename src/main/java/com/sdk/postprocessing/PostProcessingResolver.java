/*
 * Builds PostProcessingData from the context's processing data: the candidate list, the UI
 * requests for the outcome and for a restart, and the restarted flag. Both UI requests come from
 * the same outcome parameters. When those parameters are null, both requests are null, while the
 * list and flag still pass through.
 */
package com.sdk.postprocessing;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

import org.jetbrains.annotations.NotNull;

public final class PostProcessingResolver implements Resolver<PostProcessingData> {

    @Override
    public final PostProcessingData resolve(@NotNull TransactionContext context) {
        com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList entryPointCandidates = context.getProcessingData().candidateList;
        OutcomeParameters contactlessOutcomeParameters = context.getProcessingData().outcomeParameters;
        UiRequest uiRequestOnOutcome = contactlessOutcomeParameters != null ? contactlessOutcomeParameters.getUiRequestOnOutcome() : null;
        OutcomeParameters contactlessOutcomeParameters2 = context.getProcessingData().outcomeParameters;
        UiRequest uiRequestOnRestart = contactlessOutcomeParameters2 != null ? contactlessOutcomeParameters2.getUiRequestOnRestart() : null;
         // Both UI requests share the UiRequest type, so swapping the second and third arguments
         // would still compile.
         return new PostProcessingData(entryPointCandidates, uiRequestOnOutcome, uiRequestOnRestart, context.getProcessingData().restarted);
    }
}
