/*
 * Four tag operations run as requests: one returns encrypted bytes, one returns PreparedData, and
 * two return boolean checks. Each can fail with SessionException.
 */
package com.s.ge;

import com.s.errors.SessionException;
import com.s.model.PreparedData;

public interface CryptoOperations {
   byte[] encrypt(byte[] first, byte[] second, byte[] third) throws SessionException;

   PreparedData prepare(byte[] first, byte[] second) throws SessionException;

   boolean verify(byte[] first, byte[] second) throws SessionException;

   boolean check(byte[] first, byte[] second, byte[] third) throws SessionException;
}
