package com.unionpay.kernel.model;

import com.unionpay.kernel.annotation.TlvTag;
import com.unionpay.kernel.common.TlvObject;

public class FciTemplate extends TlvObject {
    @TlvTag(tag = 0x84)
    public byte[] dfName;
    @TlvTag(tag = 0xA5)
    public DataModel dataModel;

    public byte[] getDfName() {
        return dfName;
    }

    public DataModel getDataModel() {
        return dataModel;
    }
}
