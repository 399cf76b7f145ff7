package com.sdk.postprocessing;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

/**
 * What the entry point's post-processing steps read: the candidate list, the outcome's two UI
 * requests (on outcome, on restart) and whether processing has finished.
 */
public final class PostProcessingData {
    public final CandidateList candidateList;
    public final UiRequest uiRequest;
    public final UiRequest uiRequestOnRestart;
    public final boolean finished;

    public PostProcessingData(CandidateList candidateList, UiRequest uiRequest, UiRequest uiRequestOnRestart,
            boolean finished) {
        this.candidateList = candidateList;
        this.uiRequest = uiRequest;
        this.uiRequestOnRestart = uiRequestOnRestart;
        this.finished = finished;
    }
}
