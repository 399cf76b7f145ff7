/*
 * One flag byte serialisable through ClearableByteSerializable: setFlag sets or clears the EIGHTH
 * bit of a ByteInfo, toByteArray returns its bytes and clear resets it.
 */
package com.galvevik.optionalsteps;

import com.s.dn.ByteInfo;
import com.sdk.serialization.ClearableByteSerializable;

public final class FlagByte implements ClearableByteSerializable {
    ByteInfo byteInfo = new ByteInfo();
    final int seed;

    public FlagByte() {
        seed = 31;
    }

    public final void setFlag(boolean enabled) {
        // Passing false clears the bit, so a later call can undo an earlier true.
        byteInfo.set(ByteInfo.Bit.EIGHTH, enabled);
    }

    @Override
    public final byte[] toByteArray() {
        return byteInfo.toByteArray();
    }

    @Override
    public final void clear() {
        byteInfo.reset();
    }
}
