/*
 * Reports TransactionError.PROCESSING_ERROR to the transaction's callback whatever the message
 * holds, leaving lifecycle and session cleanup to BaseResultHandler.
 */
package com.s.ev;

import com.s.action.ActionContext;
import com.s.model.TransactionError;
import com.s.message.Message;
import com.s.transaction.TransactionResult;

public final class ProcessingErrorHandler extends BaseResultHandler {

    public ProcessingErrorHandler(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    protected final void processResult(Message TxBL, TransactionResult result) {
        result.callback.onError(TransactionError.PROCESSING_ERROR);
    }

}
