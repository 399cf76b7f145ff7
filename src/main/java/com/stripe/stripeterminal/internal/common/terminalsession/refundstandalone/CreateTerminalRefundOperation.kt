/*
 * Sends a standalone terminal refund request and reports the outcome to the caller. `execute`
 * passes the stored request to the resource repository and forwards the returned response to
 * `onSuccess`. `onSuccess` first records a successful SDK response through the base class and then
 * gives the raw refund response to the caller's callback. `sdkRequest` supplies the label this
 * operation is logged under.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateTerminalRefundOperation(
    private val request: CreateTerminalRefundRequest,
    callback: CreateTerminalRefundCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<CreateTerminalRefundCallback>(callback) {
    override fun execute() {
        // `onSuccess` is reached only if `createTerminalRefund` returns; if it throws, neither the
        // success record nor the callback runs.
        resourceRepository.createTerminalRefund(request).let(::onSuccess)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createTerminalRefund()
    }

    /**
     * The base success is recorded before the callback so the logged response is in place before
     * caller code runs.
     */
    fun onSuccess(response: CreateTerminalRefundResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }
}
