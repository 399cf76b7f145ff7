package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

/** A kernel failure that carries the error code the transaction ends with. */
public class KernelException extends Exception {
    public final ErrorCode errorCode;

    public KernelException(ErrorCode errorCode) {
        super(errorCode.code + " " + errorCode.msg);
        this.errorCode = errorCode;
    }
}
