/*
 * Combines ErrorFactory and ResponseParser so one object both parses and builds errors.
 */
package com.gardatia.handler;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

public interface ApduHandler<T, E extends ApduError> extends ErrorFactory<E>, ResponseParser<T> {

}
