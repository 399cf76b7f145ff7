/*
 * Adds a thin suspend wrapper that passes dynamic currency conversion data to the TTP client and
 * returns its selection response directly.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.common.TtpClient
import com.stripe.transaction.DynamicCurrencyConversionData

internal suspend fun TtpClient.selectDynamicCurrencyConversionAidl(
    data: DynamicCurrencyConversionData
): TtpSelectDynamicCurrencyConversionResponse {
    return this.selectDynamicCurrencyConversion(data)
}
