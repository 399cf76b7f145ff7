package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class ApduException extends KernelException {
    public ApduException(ErrorCode errorCode) {
        super(errorCode);
    }
}
