package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class KernelParseException extends KernelException {
    public KernelParseException(ErrorCode errorCode) {
        super(errorCode);
    }
}
