/*
 * Ends the transaction with a CONFIRMATION_CODE_VERIFIED outcome when the context data shows the
 * confirmation code check was performed and did not fail. In every other case it hands control on
 * with next().
 */
package com.s.mobilecvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.s.mobilecvmdata.CdCvmMobileOnlyData;

public final class ConfirmationCodeOutcome implements ContextConsumer {
    @Override
    public final void accept(TransactionContext s) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) s.getData();
        if (data.ccvPerformed) {
            if (!data.ccvPerformedAndFailed) {
                s.getProcessingData().outcomeParameters = new OutcomeParameters(null, null, CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED);
                s.finish();
                // Returning here keeps next() from running after finish().
                return;
            }
        }
        s.next();
    }

    @Override
    public final void dispatch(Source s, Object out) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) out);
    }
}
