/*
 * Holds raw response bytes and, on clear, passes that same array to TlvParser.clear.
 */
package com.gardatia.raw;

import com.sdk.serialization.Clearable;

public final class ResponseBytes implements Clearable {
    public final byte[] bytes;

    public ResponseBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void clear() {
        com.s.dt.TlvParser.INSTANCE.clear(this.bytes);
    }
}
