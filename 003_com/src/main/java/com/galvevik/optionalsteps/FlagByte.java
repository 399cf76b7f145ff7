package com.galvevik.optionalsteps;

import com.s.dn.ByteInfo;
import com.galvevik.model.ByteData;

public final class FlagByte implements ByteData {
    ByteInfo byteInfo = new ByteInfo(null, 1, null);
    final int seed;

    public FlagByte() {
        seed = 31;
    }

    public final void setFlag(boolean enabled) {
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
