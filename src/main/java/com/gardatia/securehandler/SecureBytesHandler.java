/*
 * Wraps response bytes in SecureBytes when parsing, and turns failures into a plain ApduError
 * rather than a command-specific type.
 */
package com.gardatia.securehandler;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.gardatia.handler.ApduHandler;
import com.s.ac.SecureBytes;

public final class SecureBytesHandler implements ApduHandler {
    @Override
    public final Object parse(byte[] bytes) {
        return new SecureBytes(bytes);
    }

    @Override
    public final ApduError createError(byte[] bytes) {
        return new ApduError(bytes);
    }
}
