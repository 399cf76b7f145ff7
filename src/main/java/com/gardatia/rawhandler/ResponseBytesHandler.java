/*
 * Handles commands whose response is kept as raw bytes: parse wraps the array in ResponseBytes,
 * and failures become a plain ApduError.
 */
package com.gardatia.rawhandler;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.handler.ApduHandler;
import com.gardatia.raw.ResponseBytes;

public final class ResponseBytesHandler implements ApduHandler {

    @Override
    public final Object parse(byte[] bytes) {
        return new ResponseBytes(bytes);
    }

    @Override
    public final ApduError createError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
