/*
 * Deactivates a gift card by plugging deactivate-specific pieces into GiftCardOperationBase, which
 * collects the card, runs processGiftCardOperation and turns the response into adapter results and
 * callbacks. Only the operation type, SDK request, backend call and failure messages are defined
 * here, and the order of steps comes from the base class.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardApiResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class DeactivateGiftCardOperation(
    adapter: Adapter,
    collectionType: PaymentMethodCollectionType.GiftCard,
    transactionRepository: TransactionRepository,
    resourceRepository: ProxyResourceRepository,
    callback: GiftCardOperationCallback,
    exceptionHandler: TerminalOperationExceptionHandler,
    repository: TerminalSessionRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : GiftCardOperationBase(
    adapter,
    collectionType,
    transactionRepository,
    resourceRepository,
    callback,
    exceptionHandler,
    repository,
    logger
) {
    /**
     * The base class compares this with the collection type's operation type and throws
     * UNSUPPORTED_OPERATION on a mismatch, so the collection type passed in must carry DEACTIVATE.
     */
    override val operationType: GiftCardOperationType
        get() = GiftCardOperationType.DEACTIVATE

    override fun sdkRequest(): SdkRequest = SdkRequest.deactivateGiftCard()

    /**
     * Runs inside the base class's try block after cancelation is switched off, so any exception
     * here goes through handleGiftCardOperationFailure. Brand and onBehalfOf come from the
     * collection type, not from a DeactivateGiftCardConfiguration.
     */
    override fun processGiftCardOperation(paymentMethodData: PaymentMethodData): GiftCardApiResponse =
        resourceRepository.createAndDeactivateGiftCard(
            paymentMethodData,
            collectionType.giftCardBrand,
            collectionType.onBehalfOf
        )

    override val failureLogMessage: String
        get() = "Gift card deactivation failed"

    override val failureSdkErrorMessage: String
        get() = "Failed to deactivate the gift card."
}
