/*
 * Applies the review check from CheckResults. When reviewEnabled is set and at least one of
 * primaryMatch and secondaryMatch holds, the context goes to review, else approve, else proceed,
 * in that order of priority. Every other path proceeds.
 */
package com.valrorel.datachecks;

import com.sdk.chain.Source;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

public final class ReviewCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        CheckResults results = (CheckResults) context.data();
        logArgs[0] = results.reviewEnabled;
        if (results.reviewEnabled) {
            Object[] matchLogArgs = {results.primaryMatch, results.secondaryMatch};
            // With no match on either side the review and approval flags are never read, so
            // reviewRequired true with both matches false still proceeds.
            if (!results.primaryMatch && !results.secondaryMatch) {
                context.proceed();
                return;
            }
            (new Object[1])[0] = results.reviewRequired;
            // reviewRequired wins over approvalAllowed when both are true.
            if (results.reviewRequired) {
                context.review();
                return;
            }
            (new Object[1])[0] = results.approvalAllowed;
            if (results.approvalAllowed) {
                context.approve();
                return;
            }
            context.proceed();
            return;
        }
        context.proceed();
    }
}
