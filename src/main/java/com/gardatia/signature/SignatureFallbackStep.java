/*
 * First step of the fallback chain that CvmSelectionStep runs when the build flag is set but
 * online PIN is not supported. It finishes with a SIGNATURE outcome and an APPROVED_PLEASE_SIGN UI
 * request when signature fallback is allowed and the signature is verified. Otherwise it proceeds
 * to SelectionRule.
 */
package com.gardatia.signature;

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
public final class SignatureFallbackStep implements ContextConsumer {

    @Override
    public final void dispatch(Source source, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, source, (TransactionContext) context);
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext context) {

        final CvmState state = (CvmState) context.getState();
        final boolean cvmFallbackToSignatureAllowed = state.cvmFallbackToSignatureAllowed;
        final boolean signatureVerified = state.signatureVerified;

        // Both flags are needed. For example, fallback allowed but signature not verified
        // proceeds.
        if (cvmFallbackToSignatureAllowed && signatureVerified) {
            ((Transaction) context.getTransaction()).getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN));
            context.finish();
            return;
        }
        context.proceed();
    }
}
