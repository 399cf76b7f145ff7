/*
 * Ends the transaction with a SIGNATURE outcome only when the card qualifiers allow fallback to
 * signature and the terminal qualifiers support signature. If either is false it calls next() and
 * returns early, so finish() is not reached.
 */
package com.s.mobilecvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.s.mobilecvmdata.CdCvmMobileOnlyData;

public final class SignatureOutcome implements ContextConsumer {
    @Override
    public final void accept(TransactionContext s) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) s.getData();
        if (!data.cvmFallbackToSignatureAllowed || !data.signatureSupported) {
            s.next();
            return;
        }
        s.getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE);
        s.finish();
    }

    @Override
    public final void dispatch(Source s, Object out) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) out);
    }
}
