package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

/**
 * Receives the refund that the backend created.
 */
interface CreateTerminalRefundCallback : ErrorCallback {
    fun onSuccess(response: CreateTerminalRefundResponse)
}
