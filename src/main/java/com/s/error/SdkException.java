/*
 * Wraps a caught Exception as the cause of a library base exception.
 */
package com.s.error;

import com.talrolio.mpos.sdk.core.exception.MposException;

public final class SdkException extends MposException {
    public SdkException(Exception exc) {
        super(exc);
    }
}
