package com.sdk.selection;

import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;
import com.galvevik.entrypoint.ContentNormalizer;

/**
 * Works out the requested kernel from the directory entry's kernel identifier (or the default
 * kernel of its AID) into the candidate's name; an entry without one is dropped.
 */
public final class KernelFilter implements Step {
    private final ContentNormalizer normalizer = new ContentNormalizer();

    @Override
    public void handle(Emitter path, Object input) {
        normalizer.handle(path, input);
    }
}
