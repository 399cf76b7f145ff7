package com.unionpay.kernel.exception;

import com.unionpay.kernel.error.ErrorCode;

public class TlvParseException extends KernelException {
    public TlvParseException(ErrorCode errorCode) {
        super(errorCode);
    }
}
