/*
 * Contract for obtaining nonce bytes; it can fail with SessionException.
 */
package com.s.ge;

import com.s.errors.SessionException;

public interface NonceProvider {
   byte[] generateNonce() throws SessionException;
}
