/*
 * The step reads whether the environments' optional fields are available, then proceeds.
 * Separately, nextSample returns a free-memory figure cached in static fields that every caller
 * shares.
 */
package com.galvevik.optionalsteps;

import com.galvevik.pipeline.CompositeStep;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;

public final class OptionalFieldsLogStep implements TransactionStep {
    public static int counter;
    public static int cachedValue;

    @Override
    public final void execute(CompositeStep parent, Object context) {
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        (new Object[1])[0] = context.getEnvironments().optionalFields.isAvailable();
        context.proceed();
    }

    // Refreshes the cached free-memory value once every 5673508 calls
    public static int nextSample() {
        int idx = counter++;
        // Refreshes on the calls where the counter was 0, 5673508, 11347016 and so on; all other
        // calls return the cached value.
        if (idx % 5673508 != 0) return cachedValue;
        // Clamps free memory to Integer.MAX_VALUE so that the cast to int cannot overflow.
        cachedValue = (int) Math.min(Runtime.getRuntime().freeMemory(), Integer.MAX_VALUE);
        return cachedValue;
    }
}
