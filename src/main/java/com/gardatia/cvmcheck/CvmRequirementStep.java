/*
 * Decides whether CVM handling goes on for the transaction. It reads the terminal's CVM-required
 * capability and two transaction build flags from the shared TransactionState, then either moves
 * the chain on through complete or finishes the context. CvmProcessingStep runs it as the first
 * step of its sub-chain, ahead of CvmSelectionStep.
 */
package com.gardatia.cvmcheck;

import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.chain.Source;
import com.gardatia.state.TransactionBuild;
import com.galvevik.state.TransactionState;

import java.util.Random;

/**
 * Completes the step when a CVM is required or one of the build flags is set, otherwise finishes.
 */
public final class CvmRequirementStep implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) obj);
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext s) {
        boolean isCvmRequired = ((TransactionState) s.getState()).terminalCapabilities.isCvmRequired();
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(isCvmRequired);
        // A required CVM skips the build-flag check, so the flags are read only when the terminal
        // does not require a CVM.
        if (isCvmRequired) {
            complete(s);
            return;
        }
        TransactionBuild build = ((TransactionState) s.getState()).transactionBuild;
        Object[] objArr2 = new Object[2];
        objArr2[0] = Boolean.valueOf(build.hasPrimaryEighth());
        objArr2[1] = Boolean.valueOf(build.hasTertiaryEighth());
        // Example: CVM not required and both flags false leads to finish; if either flag is true,
        // complete moves the chain on.
        if (!build.hasPrimaryEighth() && !build.hasTertiaryEighth()) {
            s.finish();
        } else {
            complete(s);
        }
    }

    /**
     * asEmitter is called on the dashboard before proceed, so it always happens before the next
     * step gets control.
     */
    private static void complete(TransactionContext<TransactionState> s) {
        s.getState().dashboard.asEmitter();
        s.proceed();
    }

    public static int counter;
    public static int cachedValue;

    /**
     * Returns a cached random value. A new one is drawn only when counter modulo the fixed period
     * is zero, which includes the first call at counter 0. All calls in between return the cached
     * value.
     */
    public static int nextRandom() {
        final int i = counter % 8366269;
        counter++;
        return i == 0 ? (cachedValue = new Random().nextInt(19994768)) : cachedValue;
    }
}
