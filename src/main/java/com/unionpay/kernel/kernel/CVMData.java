package com.unionpay.kernel.kernel;

/** The cardholder verification a completed transaction asks for. */
public enum CVMData {
    CVM_NOT_REQUIRED, SIGNATURE, ONLINE_PIN, CVM_DECLINED
}
