/*
 * Contract for turning a byte buffer and a length into new bytes; it can fail with
 * SessionException.
 */
package com.s.ge;

import com.s.errors.SessionException;

public interface Transformer {
   byte[] transform(byte[] data, int length) throws SessionException;
}
