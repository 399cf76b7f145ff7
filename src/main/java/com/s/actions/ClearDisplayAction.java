/*
 * Clears everything on the context's display, then passes the message, session and callback
 * unchanged to the transaction runner.
 */
package com.s.actions;

import com.s.callback.ResultCallback;
import com.s.flow.Step;
import com.s.message.Message;
import com.s.session.ActionContext;
import com.s.session.Session;
import com.s.ui.Display;

public final class ClearDisplayAction implements Step {
    private RunTransactionAction delegate;
    private ActionContext actionContext;

    public ClearDisplayAction(final ActionContext actionContext, final RunTransactionAction runTransactionAction) {
        this.delegate = runTransactionAction;
        this.actionContext = actionContext;
    }

    @Override
    public void process(final Message transactionMessage, final Session session, final ResultCallback builder) {
        ((Display) this.actionContext.getDisplay()).clearAll();
        // Runs after clearAll, so the runner starts with an empty display. An exception from
        // clearAll stops the step before the runner is called.
        this.delegate.runTransaction(transactionMessage, session, builder);
    }
}
