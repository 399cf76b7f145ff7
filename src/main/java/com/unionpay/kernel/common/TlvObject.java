package com.unionpay.kernel.common;

import java.util.Map;

/** Base of the TLV models that TlvCodec.parseFields fills; tags without a field land in customTag. */
public abstract class TlvObject {
    public Map<String, byte[]> customTag;
}
