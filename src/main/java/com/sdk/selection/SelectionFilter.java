package com.sdk.selection;

import com.galvevik.chain.Chain;
import com.galvevik.chain.ChainHandler;
import com.galvevik.selection.AidMatchHandler;
import com.s.candidate.AppCandidate;

/**
 * Keeps the candidate when its ADF name matches the combination's AID: exactly, or as a prefix
 * where the combination supports extended selection.
 */
public final class SelectionFilter implements ChainHandler<AppCandidate> {
    private final AidMatchHandler aidMatch = new AidMatchHandler();

    @Override
    public void handle(Chain chain, AppCandidate input) {
        aidMatch.handle(chain, input);
    }
}
