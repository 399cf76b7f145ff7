/*
 * Runs one gift card operation as a cancelable terminal operation, with subclasses supplying the
 * operation type, the backend call and the failure messages. The order is fixed: check that the
 * collection type matches the operation type, have the adapter collect the card, switch off
 * cancelation, call the backend, then convert the response, notify the adapter and the callback,
 * and complete. Any exception after collection goes to handleGiftCardOperationFailure, which
 * always throws.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal abstract class GiftCardOperationBase(
    private val adapter: Adapter,
    protected val collectionType: PaymentMethodCollectionType.GiftCard,
    private val transactionRepository: TransactionRepository,
    protected val resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    final override val exceptionHandler: TerminalOperationExceptionHandler,
    final override val repository: TerminalSessionRepository,
    final override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<GiftCardOperationCallback>(callback) {

    final override val adapterType: AdapterType
        get() = adapter.adapterType()

    final override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    // Amount reported in the success result; subclasses may override it.
    protected open val amountLoaded: Amount? = null

    final override fun executeIfNotCanceled() {
        // Runs before the adapter is asked to collect anything, so a mismatched collection type
        // fails with UNSUPPORTED_OPERATION straight away.
        requireSupportedOperationType()

        // Sits outside the try, so a failure while collecting reaches the caller directly, without
        // the failure logging and adapter notification below.
        val paymentMethodData = adapter.collectPaymentMethod(collectionType)

        try {
            // Marks the operation as not cancelable before the backend request; startCancel checks
            // canCurrentlyBeCancelled(), and the refusal message says cancelation is blocked while
            // waiting for a network response.
            setIsCurrentlyCancelable(false)

            val giftCardApiResponse = processGiftCardOperation(paymentMethodData)

            // Conversion throws IllegalStateException when the operation has no detail balance;
            // that lands in the catch and surfaces as UNEXPECTED_SDK_ERROR.
            val giftCardOperationResult = giftCardApiResponse.operation.toGiftCardOperationResult(
                giftCardApiResponse.giftCard
            )

            adapter.notifyGiftCardOperationResult(giftCardOperationResult)

            callback.onSuccess(
                toGiftCardOperation(
                    giftCardApiResponse.operation,
                    giftCardApiResponse.giftCard
                )
            )
            super.onSuccess(SdkResponse.success())
        } catch (exception: Exception) {
            // Returns Nothing, so this always throws: the catch never falls through, and the
            // caller always sees a TerminalException.
            adapter.handleGiftCardOperationFailure(
                exception,
                operationType,
                logger,
                failureLogMessage,
                failureSdkErrorMessage
            )
        }
    }

    final override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        // super.startCancel runs first; the adapter is only asked to cancel collection for an
        // operation that has started, has not completed and is still cancelable. A
        // TerminalException from the adapter is reported as a cancel failure instead of being
        // thrown.
        if (started && !completed && canCurrentlyBeCancelled()) {
            try {
                adapter.cancelCollectPaymentMethod()
                onCancelSuccess()
            } catch (exception: TerminalException) {
                onCancelFailure(exception)
            }
        }
    }

    protected abstract fun processGiftCardOperation(
        paymentMethodData: PaymentMethodData
    ): GiftCardApiResponse

    protected abstract val operationType: GiftCardOperationType

    protected open fun GiftCardOperation.toGiftCardOperationResult(
        giftCard: GiftCard
    ): GiftCardOperationResult.Success {
        // detailBalance reads the balance from this operation and toAmount converts it; a null
        // result is turned by checkNotNull into an IllegalStateException naming the operation
        // type.
        val detailAmount = toAmount(detailBalance(this))
        val resultAmount = checkNotNull(detailAmount) {
            "Gift card operation ${operationType.name} returned null detail.balance."
        }

        return GiftCardOperationResult.Success(
            giftCard,
            resultAmount,
            operationType,
            amountLoaded
        )
    }

    private fun requireSupportedOperationType() {
        if (collectionType.giftCardOperationType != operationType) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "${this::class.java.simpleName} only supports ${operationType.name} gift card operations."
            )
        }
    }

    override val cannotCurrentlyBeCanceledMessage: String
        get() = "Cannot cancel this operation while it is waiting for a network response"

    protected abstract val failureLogMessage: String

    protected abstract val failureSdkErrorMessage: String
}
