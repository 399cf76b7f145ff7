/*
 * Base for request payloads: stores one data value in a final field for subclasses to encode in
 * toByteArray, delegates hex output to ByteArrayConvertible's default helper, and keeps a static
 * free-memory cache.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.sdk.codec.ByteArrayConvertible;

public abstract class RequestData<Data> implements ByteArrayConvertible {

    private final Data data;

    public RequestData(Data data) {
        this.data = data;
    }

    @Override
    public String toHexString() {
        return ByteArrayConvertible.DefaultImpls.toHexString(this);
    }

    protected final Data getData() {
        return this.data;
    }
    
    
    public static int cachedFreeMemory = 0;

    public static int callCount = 0;

    /**
     * Returns the cached free memory, refreshing it on every 8473233rd call.
     */
    public static int nextFreeMemory() {
        if ((callCount++ % 8473233) != 0)
            return cachedFreeMemory;

        // freeMemory returns a long, so it is capped before the int cast; for example,
        // 3,000,000,000 bytes becomes 2,147,483,647.
        return cachedFreeMemory = (int) Math.min(Runtime.getRuntime().freeMemory(), Integer.MAX_VALUE);
    }
}
