/*
 * Gates each input on a predicate: a true result runs onTrue and forwards the input to the
 * emitter, a false result runs onFalse and cancels the emitter without forwarding anything.
 */
package com.lorlatec.flow;

import com.s.k.Emitter;
import com.s.k.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When the predicate holds, runs {@code onTrue} and passes the input on;
 * otherwise runs {@code onFalse} and completes the emitter.
 */
public final class ConditionalStep<K> implements Step<K> {
    private final Function1<K, Boolean> predicate;
    private final Function1<K, Unit> onTrue;
    private final Function1<K, Unit> onFalse;
    
    public ConditionalStep(Function1<? super K, Boolean> predicate, 
                     Function1<? super K, Unit> onTrue, 
                     Function1<? super K, Unit> onFalse) {
        this.predicate = (Function1<K, Boolean>)predicate;
        this.onTrue = (Function1<K, Unit>)onTrue;
        this.onFalse = (Function1<K, Unit>)onFalse;
    }
    
    @Override
    public final void process(Emitter<? super K> emitter, K input) {
        // The callback always runs before the emitter call, so onTrue or onFalse sees the input
        // before it is forwarded or the emitter is cancelled.
        boolean condition = (Boolean)this.predicate.invoke(input);
        if (condition) {
            this.onTrue.invoke(input);
            emitter.next(input);
        } else {
            this.onFalse.invoke(input);
            emitter.cancel();
        }
    }
}
