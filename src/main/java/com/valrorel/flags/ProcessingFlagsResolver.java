/*
 * Builds a fresh ProcessingFlags from the context's ProcessingData on each resolve, so the flag
 * handlers see the values current at that call. The static sampleTotalMemory counter is separate
 * from resolve and shared by every caller in the process.
 */
package com.valrorel.flags;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class ProcessingFlagsResolver implements Resolver {
    public static int callCount;
    public static int cachedTotalMemory;

    @Override
    public final Object resolve(TransactionContext context) {
        ProcessingData data = context.processingData();
        Connect connect;
        ProcessingFlags flags;
        // The arguments follow the ProcessingFlags constructor order. entryPointFlag is false when
        // data.candidateList.Build is null.
        flags = new ProcessingFlags(data.a().isOnlineCryptogramRequired(), data.and().Dashboard, data.and().Connect_2,
                (connect = data.candidateList.Build) != null ? connect.Terminal() : false, data.terminalVerificationResults().Dashboard(), data.enable,
                data.terminalVerificationResults().As());
        return flags;
    }

    // Refreshes the cached total memory only once every 8918853 calls.
    public static int sampleTotalMemory() {
        // Worked through: the first call sees count 0 and reads the runtime. Counts 1 to 8918852
        // return the cached value, and count 8918853 reads it again.
        int count = callCount;
        int remainder = count % 8918853;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedTotalMemory;
        }
        // Runtime.totalMemory returns a long in bytes, which is cast to int here.
        return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
