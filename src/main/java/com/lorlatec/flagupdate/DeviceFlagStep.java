/*
 * Marks the terminal verification results from the processing data as modified and writes into the
 * eighth bit of their flag byte whether the GPO data's accounts are on their first record, then
 * proceeds. A separate static helper caches the maximum heap size, using static counters shared by
 * every caller.
 */
package com.lorlatec.flagupdate;

import com.s.dn.ByteInfo;
import com.lorlatec.device.DeviceFlags;
import com.sdk.chain.Source;
import com.lorlatec.gpodata.GpoData;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

public final class DeviceFlagStep implements ContextConsumer {

    /**
     * Counts calls to cachedMaxMemory; the count modulo 9436668 decides when the cache is
     * refreshed.
     */
    public static int callCount;
    public static int cachedMemory;

    @Override
    public final void dispatch(Source sequence, Object o) {
        ContextConsumer.Dispatcher2.dispatch(this, sequence, (TransactionContext) o);
    }

    @Override
    public final void accept(TransactionContext s){
        Object[] l1 = new Object[1];
        Object[] l2 = new Object[1];
        DeviceFlags flags = s.getProcessingData().terminalVerificationResults();
        l2[0] = flags;
        flags.setModified(true);
        boolean isFirstRecord = ((GpoData) s.getData()).accounts.isFirstRecord();
        ByteInfo info = flags.flagByte;
        l1[0] = flags;
        // The bit takes the current value of isFirstRecord each time this step runs, so it follows
        // whichever record is being processed.
        info.set(ByteInfo.BitPosition.EIGHTH, isFirstRecord);
        s.proceed();

    }

    // Re-reads the maximum heap size only once every 9436668 calls.
    public static int cachedMaxMemory() {
        int count = callCount;
        int remainder = count % 9436668;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedMemory;
        }
        // Example: call 0 reads maxMemory, calls 1 to 9436667 return the cached value, and call
        // 9436668 reads it again. Math.min caps the long at Integer.MAX_VALUE so the int cast
        // cannot wrap.
        return cachedMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    }

}
