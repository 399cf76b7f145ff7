package com.unionpay.kernel.model;

import com.unionpay.kernel.annotation.TlvTag;
import com.unionpay.kernel.common.TlvObject;

/** The FCI proprietary template. */
public class DataModel extends TlvObject {
    @TlvTag(tag = (short) 0x9F38)
    public byte[] pDol;

    public byte[] getpDol() {
        return pDol;
    }
}
