package com.sdk.selection;

import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;
import com.galvevik.entrypoint.LengthGate;
import com.s.candidate.AppCandidate;

/**
 * The directory entry's ADF name becomes the candidate's label; an entry whose ADF name is too
 * short (or missing) is dropped.
 */
public final class AidFilter implements Step {
    private final LengthGate lengthGate = new LengthGate();

    @Override
    public void handle(Emitter path, Object input) {
        AppCandidate candidate = (AppCandidate) input;
        candidate.setLabel(candidate.dfName());
        lengthGate.handle(path, candidate);
    }
}
