/*
 * First step of the chain that CvmSelectionStep runs when the build flag is clear. It finishes
 * with a SIGNATURE outcome and an APPROVED_PLEASE_SIGN UI request when pinRequired and
 * signatureVerified are both true, and otherwise proceeds to SelectionRule. It differs from
 * SignatureFallbackStep only in testing pinRequired instead of the fallback flag, and it also
 * keeps a cached uptime.
 */
package com.gardatia.signature;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.gardatia.cvm.CvmState;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.sdk.chain.Source;
import com.sdk.transaction.Transaction;

/**
 * Finishes with a signature outcome when both flags are set, otherwise proceeds.
 */
public final class SignatureStep implements ContextConsumer {
    public static int uptimeCounter;
    public static int cachedUptime;

    @Override
    public final void dispatch(Source pipeline, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) obj);
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext context) {
        final CvmState state = (CvmState) context.getState();
        final boolean pinRequired = state.pinRequired;
        final boolean signatureVerified = state.signatureVerified;

        // For example, pinRequired true with signatureVerified false proceeds, leaving the choice
        // to SelectionRule.
        if (pinRequired && signatureVerified) {
            ((Transaction) context.getTransaction()).getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN));
            context.finish();
            return;
        }
        context.proceed();
    }

    /**
     * Returns uptime in milliseconds cast to int. It is refreshed only when uptimeCounter modulo
     * the fixed period is zero, including the first call, and the cached value is returned
     * otherwise.
     */
    public static int uptime() {
        final int i = uptimeCounter % 9034926;
        uptimeCounter++;
        return i == 0 ? (cachedUptime = (int) SystemClock.uptimeMillis()) : cachedUptime;
    }
}
