package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class InputFormatException extends KernelException {
    public InputFormatException(ErrorCode errorCode) {
        super(errorCode);
    }
}
