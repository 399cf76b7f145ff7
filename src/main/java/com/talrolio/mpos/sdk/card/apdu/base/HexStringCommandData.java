/*
 * Holds a request payload as a hex string, turned into bytes only when toByteArray is called, plus
 * a static cached-uptime counter.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import android.os.SystemClock;
import com.s.dq.ByteConverter;

public class HexStringCommandData extends RequestData<String> {
    
    public HexStringCommandData(String data) {
        super(data);
    }
    
    @Override
    public byte[] toByteArray() {
        return ByteConverter.hexToBytes(getData());
    }

    
    public static int cachedUptime = 0;

    public static int uptimeCallCount = 0;

    /**
     * Returns the cached uptime, refreshing it on every 5571544th call.
     */
    public static int nextUptime() {
        // The post-increment tests the old count, so the first call (count 0) refreshes, and
        // counts 1 through 5571543 return the cached value.
        if ((uptimeCallCount++ % 5571544) != 0)
            return cachedUptime;

        return cachedUptime = (int) SystemClock.uptimeMillis();
    }
}
