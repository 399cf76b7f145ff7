package com.unionpay.kernel.common;

public final class TagConstants {
    /** Terminal transaction qualifiers: a PDOL that asks for them marks a contactless (qUICS) card. */
    public static final String FLAG_TAG = "9F66";

    private TagConstants() {
    }
}
