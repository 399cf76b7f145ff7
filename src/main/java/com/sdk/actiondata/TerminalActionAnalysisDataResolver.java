/*
 * Builds TerminalActionAnalysisData from the context's processing data. A separate static helper
 * caches the maximum heap size.
 */
package com.sdk.actiondata;

import com.sdk.bits.BitField.ByteInfo;
import com.sdk.cryptogram.CryptogramRequest;
import com.lorlatec.device.DeviceFlags;
import com.sdk.requirements.ProcessingRequirements;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;

public final class TerminalActionAnalysisDataResolver implements Resolver {
    /**
     * Shared by every caller of getMaxMemory: callCount counts the calls and cachedMaxMemory holds
     * the last reading.
     */
    public static int cachedMaxMemory;
    public static int callCount;

    @Override
    public final Object resolve(TransactionContext s) {
        CryptogramRequest cryptogramRequest = s.processingData().cryptogramRequest();
        DeviceFlags flags = s.processingData().deviceFlags();
        ProcessingRequirements requirements = s.processingData().processingRequirements();
        // The arguments follow the constructor's field order, mixing named accessors with single
        // bits of the device flag bytes and the requirements flags.
        return new TerminalActionAnalysisData(cryptogramRequest.aac, requirements.pidLimitReached(), flags.isEighthSet(),
                flags.cdaFailed(), cryptogramRequest.tc, requirements.flags.isSet(ByteInfo.SIXTH),
                requirements.flags.isSet(ByteInfo.SEVENTH), flags.byte2.isSet(ByteInfo.FIFTH),
                flags.cardOnExceptionFile(), flags.byte1.isSet(ByteInfo.SIXTH), flags.byte2.isSet(ByteInfo.SEVENTH),
                requirements.flags.isSet(ByteInfo.THIRD), requirements.flags.isSet(ByteInfo.FOURTH),
                flags.byte2.isSet(ByteInfo.SIXTH));
    }

    // Re-reads the maximum heap size once every 9127536 calls and returns the cached value otherwise
    public static int getMaxMemory() {
        int count = callCount;
        // The first call sees count 0, so it reads the runtime; counts 1 through 9127535 return
        // the cache, and count 9127536 reads again.
        int remainder = count % 9127536;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedMaxMemory;
        }
        // maxMemory returns a long, which is Long.MAX_VALUE when there is no limit, so it is
        // clamped before the int cast.
        return cachedMaxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    }
}
