package com.unionpay.kernel.model;

import com.unionpay.kernel.annotation.TlvTag;
import com.unionpay.kernel.common.TlvObject;

/** A card's response data: the FCI of SELECT or the format 2 template of GET PROCESSING OPTIONS. */
public class CardResponse extends TlvObject {
    @TlvTag(tag = 0x6F)
    public FciTemplate fciTemplate;
    @TlvTag(tag = 0x77)
    public GpoDataFormat77 gpoDataFormat77;

    public FciTemplate getFciTemplate() {
        return fciTemplate;
    }

    public GpoDataFormat77 getGpoDataFormat77() {
        return gpoDataFormat77;
    }
}
