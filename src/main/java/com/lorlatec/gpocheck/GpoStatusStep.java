/*
 * First step in StartStep's chain. A successful GPO response completes the context; an
 * unsuccessful one proceeds to the next attached step, GpoErrorStep. A static helper caches the
 * total heap size behind a call counter.
 */
package com.lorlatec.gpocheck;

import com.sdk.chain.Source;
import com.s.gpo.GetProcessingOptionsResponse;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class GpoStatusStep implements ContextConsumer {

    public static int cachedTotalMemory;
    public static int callCount;

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext context){
        boolean successful = ((GetProcessingOptionsResponse) context.getData()).isSuccessful();
        if (successful) {
            context.complete();
        } else {
            context.proceed();
        }
    }

    // Re-reads the total heap size only once every 9753965 calls.
    public static int totalMemory() {
        int count = callCount;
        int remainder = count % 9753965;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTotalMemory;
        }
        // Example: calls 0, 9753965 and 19507930 read totalMemory, and every other call returns
        // the cached int. The long result is narrowed with a plain int cast.
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }

}
