package com.lorlatec.checks2;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.backend.BackendRecord;
import com.s.dn.ByteInfo;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import java.util.Date;

/**
 * Consumer that checks whether the backend record's date lies before the transaction date.
 * Stores true in the SEVENTH device flag if it does or no backend record exists.
 */
@SuppressWarnings("unchecked")
public final class DateBeforeCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public void accept(TransactionContext ctx) {
        ProcessingData data = ctx.processingData();
        BackendRecord backendBilling = (BackendRecord) data.expiryRecordDelegate.getValue(data, ProcessingData.$$delegatedProperties[18]);

        boolean isExpired = true;

        if (backendBilling != null) {
            Date transactionDate = ctx.getTransactionData().getTransactionDate();
            Date expiryDate = backendBilling.expiryDate();
            isExpired = expiryDate != null && expiryDate.before(transactionDate);
        }

        ctx.processingData().deviceFlags().emitter.emitValue(ByteInfo.Slot.SEVENTH, isExpired);
        Object[] logData = {isExpired};
        Object[] result = {isExpired};

        ctx.complete();
    }
}
