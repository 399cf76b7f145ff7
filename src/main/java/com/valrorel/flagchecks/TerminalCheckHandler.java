/*
 * Completes the context when either kernelSupported or kernelFlag in the ProcessingFlags is true,
 * and proceeds only when both are false.
 */
package com.valrorel.flagchecks;

import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.valrorel.flags.ProcessingFlags;

public final class TerminalCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        boolean kernelSupported = ((ProcessingFlags) context.data()).kernelSupported;
        if (kernelSupported) {
            context.complete();
            return;
        }
        // kernelFlag is read only after kernelSupported is false. The outcome is complete either
        // way, so the order changes only which field gets read.
        boolean kernelFlag = ((ProcessingFlags) context.data()).kernelFlag;
        if (kernelFlag) {
            context.complete();
            return;
        }
        context.proceed();
    }
}
