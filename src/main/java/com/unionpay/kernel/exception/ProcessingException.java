package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class ProcessingException extends KernelException {
    public ProcessingException(ErrorCode errorCode) {
        super(errorCode);
    }
}
