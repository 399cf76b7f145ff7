/*
 * Clears the choice, even and environments flags on the shared ProcessingData and then hands
 * control to the next step. The class also holds a static, counter-based cache of elapsed CPU
 * time.
 */
package com.lorlatec.checks;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class FlagsResetStep implements ContextConsumer {
    public static int cpuTimeCalls;
    public static int cachedCpuTime;

    @Override
    public final void dispatch(Source pipeline, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, pipeline, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context) {
        ProcessingData data = context.processingData();
        data.choice = false;
        data.even = false;
        data.environments = false;
        context.proceed();
    }

    // Refreshes the cached CPU time only on every 7584039th call.
    public static int getCpuTime() {
        int calls = cpuTimeCalls;
        // The first call sees a count of 0, so it refreshes. Calls 1 to 7584038 return the cached
        // value, and call 7584039 refreshes again.
        int remainder = calls % 7584039;
        cpuTimeCalls = calls + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }
}
