/*
 * Sends exactly one UI request for each post-processing pass, choosing between the outcome's
 * configured request and a default present-card prompt, then passes the context to the next step.
 */
package com.sdk.outcome;

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.postprocessing.PostProcessingData;

import org.jetbrains.annotations.NotNull;

public final class UiRequestStep implements ContextConsumer {

    @Override
    public final void dispatch(Source chain, Object input) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
    }

    @Override
    public final void accept(@NotNull TransactionContext data) {
        PostProcessingData entryPointPreProcessedPass = (PostProcessingData) data.getInput();
        UiRequest uiRequestOnOutcome = entryPointPreProcessedPass.uiRequest;
        // The finished flag is the same one CandidateResetStep checks, so both steps branch on the
        // same state.
        boolean isFinalState = entryPointPreProcessedPass.finished;
        // The configured outcome request is used only when processing has finished. Otherwise, or
        // when none is configured, a present-card, ready-to-read request is sent.
        if (!isFinalState || uiRequestOnOutcome == null) {
            uiRequestOnOutcome = new UiRequest(
                    UiRequest.MessageIdentifier.PRESENT_CARD,
                    UiRequest.Status.READY_TO_READ);
        }

        // The request goes out before next(), so in PostProcessingStep's chain it is sent before
        // OutcomeDelay and OutcomeStep run.
        data.sendUiRequest(uiRequestOnOutcome);
        data.next();
    }
}
