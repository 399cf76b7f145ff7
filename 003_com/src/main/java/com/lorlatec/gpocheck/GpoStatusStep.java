package com.lorlatec.gpocheck;

import com.lorlatec.flow.StepSequence;
import com.lorlatec.response.GpoResponse;
import com.s.ec.SaaSConsumer;
import com.s.ec.TransactionContext;

/**
 * A successful response completes the sequence; any other response proceeds to the next step.
 */
public final class GpoStatusStep implements SaaSConsumer {

    public static int cachedTotalMemory;
    public static int callCount;

    @Override
    public final void execute(StepSequence sequence, Object o) {
        SaaSConsumer.DefaultImpls.execute(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void run(TransactionContext s){
        Object[] l1 = new Object[1];
        boolean successful = ((GpoResponse) s.getData()).isSuccessful();
        l1[0] = successful;
        if (successful) {
            s.complete();
        } else {
            s.proceed();
        }
    }

    // Re-reads the total heap size only once every 9753965 calls.
    public static int totalMemory() {
        int count = callCount;
        // Call 0 and call 9753965 read the runtime; calls 1 to 9753964 return the cached value.
        int remainder = count % 9753965;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTotalMemory;
        }
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }

}
