/*
 * Skips the rest of the chain when the resolved SelectionResult has no tertiaryTlv, and proceeds
 * otherwise.
 */
package com.lorlatec.checks;

import com.sdk.chain.Source;
import com.lorlatec.selection.SelectionResult;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class NullBillingCheck implements ContextConsumer {
    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        // resolved() must hold a SelectionResult here, or the cast throws ClassCastException.
        if (((SelectionResult) context.resolved()).tertiaryTlv == null) {
            context.skip();
            return;
        }
        context.proceed();
    }
}
