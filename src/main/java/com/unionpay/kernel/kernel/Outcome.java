package com.unionpay.kernel.kernel;

public enum Outcome {
    COMPLETED, DECLINED, ABORTED, TRYAGAIN, TRYNEXT
}
