/*
 * Routes the context on the ProcessingFlags it carries. When an online cryptogram is required and
 * a decision is already made, the context completes. When no decision is made, or when no
 * cryptogram is required but fallback is allowed, checkEntryPoint chooses to proceed or escalate.
 * With neither cryptogram nor fallback, the context proceeds.
 */
package com.valrorel.flagchecks;

import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.valrorel.flags.ProcessingFlags;

public final class CryptogramCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean cryptogramRequired = ((ProcessingFlags) context.data()).onlineCryptogramRequired;
        logArgs[0] = cryptogramRequired;
        if (cryptogramRequired) {
            Object[] decisionLogArgs = new Object[1];
            boolean decisionMade = ((ProcessingFlags) context.data()).onlineDecisionMade;
            decisionLogArgs[0] = decisionMade;
            if (decisionMade) {
                context.complete();
                return;
            }
            checkEntryPoint(context);
            return;
        }
        Object[] fallbackLogArgs = new Object[1];
        // Reached only when no cryptogram is required, so fallbackAllowed has no effect on the
        // cryptogram path.
        boolean fallbackAllowed = ((ProcessingFlags) context.data()).fallbackAllowed;
        fallbackLogArgs[0] = fallbackAllowed;
        if (fallbackAllowed) {
            checkEntryPoint(context);
            return;
        }
        context.proceed();
    }

    /**
     * Shared tail of both branches of accept: entryPointFlag true proceeds and false escalates.
     * Example: cryptogram required, no decision and entryPointFlag false gives escalate.
     */
    private static void checkEntryPoint(TransactionContext<ProcessingFlags> context) {
        Object[] logArgs = new Object[1];
        boolean entryPointFlag = context.data().entryPointFlag;
        logArgs[0] = entryPointFlag;
        if (entryPointFlag) {
            context.proceed();
            return;
        }
        context.escalate();
    }
}
