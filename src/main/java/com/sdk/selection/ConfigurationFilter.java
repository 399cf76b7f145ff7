package com.sdk.selection;

import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;
import com.s.candidate.AppCandidate;

/**
 * Keeps the candidate only when the combination is configured for the requested kernel.
 */
public final class ConfigurationFilter implements Step {
    @Override
    public void handle(Emitter path, Object input) {
        AppCandidate candidate = (AppCandidate) input;
        String kernelId = candidate.config.getKernelId();
        if (kernelId != null && kernelId.equalsIgnoreCase(candidate.name)) {
            path.emitValue(candidate);
        } else {
            path.emitEmpty();
        }
    }
}
