package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse

/**
 * An [Operation] started by the app. It is logged as an SDK operation and reports failures
 * through [callback].
 */
abstract class ExternalOperation<CallbackType : ErrorCallback>(
    val callback: CallbackType
) : Operation() {
    open val identifier: String = "sdk_operation"

    abstract val exceptionHandler: TerminalOperationExceptionHandler

    abstract fun sdkRequest(): SdkRequest

    override fun onFailure(e: TerminalException) {
        // Order: base handling, then the exception handler, then ending the log, and last the app
        // callback.
        super.onFailure(e)

        // Hand the error to the exception handler
        this.exceptionHandler.handleException(e)

        // End the logged operation with the failure
        this.logger.endOperation(SdkResponse.failure(e), this.identifier)

        // Report the error to the app
        callback.onFailure(e)
    }

    public override fun run() {
        super.run()
        this.logger.startOperation(
            sdkRequest().withAdditionalTags(metaData),
            this.identifier
        )
        // Only TerminalException is caught and routed to onFailure. Other exceptions propagate out
        // of run.
        try {
            execute()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    abstract fun execute()

    /**
     * The log is ended after onSuccess has run, so overrides of onSuccess() run while the
     * operation is still logged as open.
     */
    open fun onSuccess(response: SdkResponse) {
        onSuccess()
        // End the logged operation with the response
        logger.endOperation(response, identifier)
    }

}
