package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class MandatoryTagException extends KernelException {
    public MandatoryTagException(ErrorCode errorCode) {
        super(errorCode);
    }
}
