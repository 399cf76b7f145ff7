package com.valrorel.flagchecks;

import com.valrorel.chain.Chain;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;
import com.valrorel.flags.ProcessingFlags;

/**
 * Ends the check when kernelSupported or kernelFlag is set. kernelSupported is read first, but
 * either flag alone completes. Only when both are false does it proceed.
 */
public final class TerminalCheckHandler implements TransactionStep {
    @Override
    public final void handle(Chain chain, Object context) {
        TransactionStep.Defaults.handle(this, chain, (TransactionContext) context);
    }

    @Override
    public final void execute(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean kernelSupported = ((ProcessingFlags) context.data()).kernelSupported;
        logArgs[0] = kernelSupported;
        if (kernelSupported) {
            context.complete();
            return;
        }
        Object[] kernelLogArgs = new Object[1];
        boolean kernelFlag = ((ProcessingFlags) context.data()).kernelFlag;
        kernelLogArgs[0] = kernelFlag;
        if (kernelFlag) {
            context.complete();
            return;
        }
        context.proceed();
    }
}
