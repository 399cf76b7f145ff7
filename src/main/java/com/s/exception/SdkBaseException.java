/*
 * Exception base for the SDK layer. It extends MposException and is built either with a null cause
 * or with a message.
 */
package com.s.exception;

import com.talrolio.mpos.sdk.core.exception.MposException;

public class SdkBaseException extends MposException {

    public SdkBaseException() {
        super((Throwable) null);
    }

    public SdkBaseException(String message) {
        super(message);
    }
}
