/*
 * Copies a true onlineCryptogramRequired flag from the resolved DecisionData into
 * processingData().a(), then proceeds. The class also keeps a static, counter-based cache of the
 * process uid.
 */
package com.lorlatec.checks;

import com.sdk.chain.Source;
import com.lorlatec.decision.DecisionData;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class OnlineCryptogramCheck implements ContextConsumer {
    public static int cachedUid;
    public static int uidCalls;

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] args = new Object[1];
        boolean onlineCryptogramRequired = ((DecisionData) context.resolved()).onlineCryptogramRequired;
        args[0] = onlineCryptogramRequired;
        // This step only ever sets the flag to true, so a value set earlier is kept when this
        // decision is false.
        if (onlineCryptogramRequired) {
            context.processingData().a().setOnlineCryptogramRequired(true);
            (new Object[1])[0] = context.processingData().a();
        }
        context.proceed();
    }

    // Refreshes the cached uid only on every 6819669th call.
    public static int getUid() {
        int calls = uidCalls;
        // Calls 0, 6819669, 13638338 and so on read myUid(), and every other call returns
        // cachedUid.
        int remainder = calls % 6819669;
        uidCalls = calls + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }
}
