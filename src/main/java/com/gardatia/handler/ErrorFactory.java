/*
 * Builds an ApduError subtype from the raw response bytes.
 */
package com.gardatia.handler;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ErrorFactory<E extends ApduError> {

    E createError(byte[] bytes);
}
