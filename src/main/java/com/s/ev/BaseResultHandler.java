/*
 * Base for handlers that finish a transaction. handle casts the result to TransactionResult, lets
 * the subclass report it, then ends the result's lifecycle and finishes and clears the session
 * state.
 */
package com.s.ev;

import com.s.action.ActionContext;
import com.s.action.ActionResult;
import com.s.dispatch.Dispatcher;
import com.s.handling.ResponseHandler;
import com.s.report.Reporter;
import com.s.reporting.ReporterFactory;
import com.s.message.Message;
import com.s.state.SessionState;
import com.s.transaction.TransactionResult;

public abstract class BaseResultHandler implements ResponseHandler {

    protected Reporter errorHandler = ReporterFactory.create(this);

    protected ActionContext actionContext;

    public BaseResultHandler(ActionContext actionContext) {
        this.actionContext = actionContext;
    }

    @Override
    public final void handle(Message TxBL, ActionResult result, Dispatcher TxL) {
        // Subclass reporting runs before the lifecycle ends and the state is cleared. A result or
        // state of another type makes the casts throw ClassCastException.
        processResult(TxBL, (TransactionResult) result);
        ((TransactionResult) result).lifecycle.end();
        ((SessionState) this.actionContext.state()).finish();
        ((SessionState) this.actionContext.state()).clearAll();
    }

    protected abstract void processResult(Message TxBL, TransactionResult result);
}
