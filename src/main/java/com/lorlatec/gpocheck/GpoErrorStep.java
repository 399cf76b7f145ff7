/*
 * Handles the error of a GPO response. With no error it ends the transaction with code 0. With
 * either command-not-allowed error, whether or not a display is present, it asks to try again with
 * the CD_CVM outcome. With any other error it aborts.
 */
package com.lorlatec.gpocheck;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.sdk.chain.Source;
import com.lorlatec.response.GpoResponse;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;
import com.lorlatec.steps.TransactionEnder;

public final class GpoErrorStep implements ContextConsumer {

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s){
        Object[] l1 = new Object[1];
        GetProcessingOptionsError error = ((GpoResponse) s.getData()).error;
        // GpoStatusStep proceeds to this step only for an unsuccessful response; if that response
        // carries no error object, the transaction ends rather than retrying or aborting.
        if (error == null) {
            TransactionEnder.DefaultImpls.endTransaction((TransactionEnder) s, 0, null, false, 7);
            return;
        }
        boolean isErrorCommandNotAllowedDisplayNotPresent = error.isErrorCommandNotAllowedDisplayNotPresent();

        // Both command-not-allowed variants fall through to the retry below; only an error that is
        // neither one reaches abort.
        if (!isErrorCommandNotAllowedDisplayNotPresent){
            if (!error.isErrorCommandNotAllowedDisplayPresent()){
                l1[0] = error.getStatusWord();
                s.abort();
                return;
            }
        }
        l1[0] = error.getStatusWord();
        s.tryAgain(TryAgainOutcomeType.CD_CVM);

    }
}
