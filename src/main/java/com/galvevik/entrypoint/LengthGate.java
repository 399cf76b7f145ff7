/*
 * Lets a candidate through only when its label has at least five characters; a shorter label ends
 * this path with an empty emission instead.
 */
package com.galvevik.entrypoint;

import com.s.candidate.AppCandidate;
import com.galvevik.chain.Emitter;
import com.galvevik.chain.Step;

public final class LengthGate implements Step {
    private final int maxLength = 5;

    @Override
    public final void handle(Emitter path, Object o) {
        AppCandidate input = (AppCandidate) o;
        String label = input.getLabel();
        // A label of exactly 5 characters is not below maxLength, so it is passed on.
        if (label.length() < this.maxLength) {
            path.emitEmpty();
        } else {
            path.emitValue(input);
        }
    }
}
