package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class TransceiveException extends KernelException {
    public TransceiveException(ErrorCode errorCode) {
        super(errorCode);
    }
}
