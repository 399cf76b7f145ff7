/*
 * Handles the no-CVM case on a CvmState. When noCvmRequired and pinBypassed are both true, it
 * records a NO_CVM outcome and finishes. Otherwise it suspends the context.
 */
package com.gardatia.nocvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.gardatia.cvm.CvmState;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.chain.Source;

/**
 * Finishes with a no-CVM outcome when both flags are set, otherwise suspends.
 */
public final class NoCvmStep implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) obj);
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext context) {
        CvmState state = (CvmState) context.getState();
        boolean noCvmRequired = state.noCvmRequired;
        boolean pinBypassed = state.pinBypassed;
        // Both flags must hold. For example, noCvmRequired true with pinBypassed false suspends.
        if (noCvmRequired && pinBypassed) {
            // The outcome parameters are written before finish, so they are in place when the
            // context ends.
            context.getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.NO_CVM);
            context.finish();
            return;
        }
        context.suspend();
    }

    public static int counter;
    public static int cachedMemory;

    /**
     * Returns the runtime's total memory cast to int. It refreshes only when counter modulo the
     * fixed period is zero, including the first call, and returns the cached value in between.
     */
    public static int memorySnapshot() {
        final int i = counter % 9699185;
        counter++;
        return i == 0 ? (cachedMemory = (int) Runtime.getRuntime().totalMemory()) : cachedMemory;
    }
}
