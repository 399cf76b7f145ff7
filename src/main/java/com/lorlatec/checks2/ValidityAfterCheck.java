/*
 * Compares the expiry date of the backend record from the processing data's validity delegate with
 * the transaction date. It publishes the result in the SIXTH slot of the device flags emitter,
 * then completes.
 */
package com.lorlatec.checks2;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.backend.BackendRecord;
import com.s.dn.ByteInfo;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import java.util.Date;

/**
 * Consumer that checks whether the backend record's date lies after the transaction date
 * and stores the result in the SIXTH device flag. Rejects when no backend record exists.
 */
@SuppressWarnings("unchecked")
public final class ValidityAfterCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        ProcessingData data = ctx.processingData();
        BackendRecord backendBilling = (BackendRecord) data.validityRecordDelegate.getValue(data, ProcessingData.$$delegatedProperties[17]);

        // Without a record the chain is rejected and the SIXTH slot is left untouched.
        if (backendBilling == null) {
            ctx.reject();
            return;
        }

        Date transactionDate = ctx.getTransactionData().getTransactionDate();
        Object[] dateData = {transactionDate};
        Object[] recordData = {backendBilling};
        Date expiryDate = backendBilling.expiryDate();

        // Date.after is strict, so an expiry equal to the transaction date gives false, as does a
        // null expiry. For example, an expiry one day after the transaction date gives true.
        boolean isValid = expiryDate != null && expiryDate.after(transactionDate);

        ctx.processingData().deviceFlags().emitter.emitValue(ByteInfo.Slot.SIXTH, isValid);
        Object[] result = {isValid};

        ctx.complete();
    }
}
