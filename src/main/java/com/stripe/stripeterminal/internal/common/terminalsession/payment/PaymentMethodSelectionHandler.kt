package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.NonCardPayment
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handler for payment method selection logic during the payment flow.
 * Determines when to present payment method selection UI and manages the user interaction.
 */
internal class PaymentMethodSelectionHandler @JvmOverloads constructor(
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val componentHealthLogger: ComponentHealthLogger,
    private val selectionTimeoutMs: Long = DEFAULT_SELECTION_TIMEOUT_MS
) {
    companion object {
        private const val DEFAULT_SELECTION_TIMEOUT_MS = 30000L // 30 seconds
    }

    internal sealed class PaymentMethodSelectionResult {
        data class ContinueWithMethods(val methods: List<PaymentMethodType>) : PaymentMethodSelectionResult()
        object TerminateForQr : PaymentMethodSelectionResult()
    }

    /**
     * Determines if payment method selection should be shown based on available methods.
     * 
     * @param paymentIntent The payment intent for context
     * @param availablePaymentMethods List of payment methods that are available from the backend
     * @return PaymentMethodSelectionResult with the decision
     * @throws TerminalException if selection is required but fails or is cancelled
     */
    @Throws(TerminalException::class)
    fun handlePaymentMethodSelection(
        paymentIntent: PaymentIntent,
        availablePaymentMethods: List<PaymentMethodType>,
    ): PaymentMethodSelectionResult {
        // An empty list is passed through unchanged; deciding what to do with no methods is left
        // to the caller.
        if (availablePaymentMethods.isEmpty()) {
            logger.d("No payment methods available")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // A single method never reaches the selection listener, even when the integration
        // registered one.
        if (availablePaymentMethods.size == 1) {
            val method = availablePaymentMethods.first()
            logger.d("Single payment method available, no selection needed", "paymentMethod" to method.toString())
            
            // A lone non-card method is stored in the repository before TerminateForQr is
            // returned, so the flow that takes over finds the method already set.
            return if (method.isNonCardPaymentMethod()) {
                // Single non-card payment method is selected automatically
                logger.i("qr_flow_payment_method_selected", 
                    "payment_method_type" to method.toString(),
                    "was_auto_selected" to "true")
                
                handleQrPaymentMethodSelected(paymentIntent, method)
                PaymentMethodSelectionResult.TerminateForQr
            } else {
                PaymentMethodSelectionResult.ContinueWithMethods(listOf(method))
            }
        }

        // Convert PaymentMethodTypes to PaymentOptions for UI selection
        val paymentOptions = convertToPaymentOptions(availablePaymentMethods)
        
        // Several methods can still collapse to one option. For example, two card-present variants
        // become a single CardPayment, so there is nothing to choose.
        if (paymentOptions.size == 1) {
            // Only one option available, no need to show selection UI
            val singleOption = paymentOptions.first()
            return when (singleOption) {
                is PaymentOption.CardPayment -> {
                    logger.i("Only card-present variants available, skipping selection")
                    // Every card-present variant is kept, and non-card methods are dropped, so
                    // later collection can use any of the card variants.
                    val cardPresentMethods = availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
                    PaymentMethodSelectionResult.ContinueWithMethods(cardPresentMethods)
                }
                is PaymentOption.NonCardPayment -> {
                    // Single non-card payment option is selected automatically
                    if (singleOption.isQrPaymentMethod()) {
                        logger.i("qr_flow_payment_method_selected", 
                            "payment_method_type" to singleOption.type.toString(),
                            "was_auto_selected" to "true")
                        
                        handleQrPaymentMethodSelected(paymentIntent, singleOption.type)
                        PaymentMethodSelectionResult.TerminateForQr
                    } else {
                        PaymentMethodSelectionResult.ContinueWithMethods(listOf(singleOption.type))
                    }
                }
            }
        }

        // Get the ProxyReaderListener to check if the payment method selection listener exists
        val proxyReaderListener = statusManager.proxyReaderListener
        // Without a listener, or without a selection implementation, every method, non-card ones
        // included, continues with nothing chosen.
        if (proxyReaderListener == null) {
            logger.w("ProxyReaderListener is null, skipping payment method selection")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // Check if the listener listens for payment method selection
        if (!proxyReaderListener.hasPaymentMethodSelectionListener()) {
            logger.i("No payment method selection implementation found, continuing with all methods")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // Start payment method selection flow
        logger.i("qr_flow_selection_started",
            "available_method_count" to paymentOptions.size.toString())
        
        // Record the start of the selection for duration logging and health metrics
        val startTime = System.currentTimeMillis()
        // The timer's expected duration is the selection timeout. It may be null, so each end call
        // uses a safe call.
        val healthMetricTimer = componentHealthLogger.startTimer(
            Qr::class.java,
            Qr.QR_PAYMENT_METHOD_SELECTION,
            selectionTimeoutMs.milliseconds,
            null
        )
        // This bridges the asynchronous callback to the blocking wait below. Only the first
        // complete or completeExceptionally takes effect, and later callback calls are ignored.
        val paymentOptionDeferred = CompletableDeferred<PaymentOption>()

        // Notify the UI that payment method selection is required
        proxyReaderListener.onPaymentMethodSelectionRequired(
            paymentIntent,
            paymentOptions,
            object : PaymentMethodSelectionCallback {
                // The integration may return any option, so it is checked against the methods
                // passed in, not against the options shown. A mismatch fails the wait with
                // IllegalArgumentException, which is reported as a merchant integration error and
                // then as CANCELED.
                override fun onSuccess(paymentOption: PaymentOption) {
                    logger.i("Payment option selected", "selectedOption" to paymentOption.toString())
                    // Validate that the selected option is one of the original methods that were passed in
                    val validationError = when (paymentOption) {
                        is PaymentOption.CardPayment -> {
                            // Card payment is valid if at least one card payment method is in the original list
                            if (availablePaymentMethods.all { method -> method.isNonCardPaymentMethod() }) {
                                "Card payment selected but no card payment methods are available: ${availablePaymentMethods}"
                            } else {
                                null
                            }
                        }
                        is PaymentOption.NonCardPayment -> {
                            // Non-card payment is valid if the exact method type is in the original list
                            if (paymentOption.type !in availablePaymentMethods) {
                                "Selected payment method ${paymentOption.type} is not in available methods: ${availablePaymentMethods}"
                            } else {
                                null
                            }
                        }
                    }
                    
                    if (validationError != null) {
                        logger.e(validationError)
                        paymentOptionDeferred.completeExceptionally(IllegalArgumentException(validationError))
                    } else {
                        paymentOptionDeferred.complete(paymentOption)
                    }
                }

                override fun onFailure(exception: Exception) {
                    logger.w("Payment option selection failed", "exception" to exception.message)
                    paymentOptionDeferred.completeExceptionally(exception)
                }
            }
        )

        // Wait for selection with timeout
        return runBlocking {
            val selectionResult = withTimeoutOrNull(selectionTimeoutMs.milliseconds) {
                try {
                    val selectedOption = paymentOptionDeferred.await()
                    logger.i("User selected payment option", "selectedOption" to selectedOption.toString())
                    
                    when (selectedOption) {
                        // Handle card payment option selection
                        is PaymentOption.CardPayment -> {
                            healthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
                            // Continue with payment intent collection using all card-present methods
                            val cardPresentMethods = availablePaymentMethods.filter { !it.isNonCardPaymentMethod() }
                            PaymentMethodSelectionResult.ContinueWithMethods(cardPresentMethods)
                        }
                        // Handle non-card payment option selection
                        is PaymentOption.NonCardPayment -> {
                            if (selectedOption.isQrPaymentMethod()) {
                                healthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
                                // This is wall-clock time since just before the UI was notified,
                                // so it includes the time the integration took to show its UI.
                                val pmSelectionDurationMs = System.currentTimeMillis() - startTime
                                logger.i("qr_flow_payment_method_selected",
                                    "payment_method_type" to selectedOption.type.toString(),
                                    "was_auto_selected" to "false",
                                    "selection_duration_ms" to pmSelectionDurationMs.toString())
                                
                                // Store the selected payment method
                                handleQrPaymentMethodSelected(paymentIntent, selectedOption.type)
                                PaymentMethodSelectionResult.TerminateForQr
                            } else {
                                healthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
                                PaymentMethodSelectionResult.ContinueWithMethods(listOf(selectedOption.type))
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Only this block's own timeout (the block is no longer active) is left to
                    // withTimeoutOrNull, which then returns null.
                    if (e is TimeoutCancellationException && !isActive) throw e
                    // A CancellationException is recorded as cancelled. Any other exception,
                    // including one from onFailure or a failed validation, is recorded as a
                    // merchant integration error.
                    val resultCode = when (e) {
                        is CancellationException -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                        else -> ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
                    }
                    healthMetricTimer?.end(resultCode)
                    // Cancel the transaction if payment option selection fails
                    logger.e("qr_flow_selection_failed", "error" to (e.message ?: "Unknown error"))
                    // Every failure, whatever its cause, reaches the caller as CANCELED, with the
                    // original exception kept as the cause.
                    throw TerminalException(
                        errorCode = TerminalErrorCode.CANCELED,
                        errorMessage = "Payment option selection failed, cancelling transaction",
                        cause = e
                    )
                }
            }
            
            // A null result from withTimeoutOrNull means the block did not finish within
            // selectionTimeoutMs.
            selectionResult ?: run {
                // Timeout occurred
                healthMetricTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT)
                logger.e("qr_flow_selection_timeout", "timeout_ms" to selectionTimeoutMs.toString())
                throw TerminalException(
                    errorCode = TerminalErrorCode.CANCELED,
                    errorMessage = "Payment option selection timed out"
                )
            }
        }
    }

    /**
     * Convert list of payment method types to list of payment options for UI presentation.
     * Groups card-present variations into a single card payment option.
     * Non-card methods are presented as their payment method types directly.
     */
    private fun convertToPaymentOptions(paymentMethods: List<PaymentMethodType>): List<PaymentOption> {
        // The card option, if any, is always first, and non-card methods keep their input order.
        // For example, two card variants and one non-card method X give [CardPayment,
        // NonCardPayment(X)].
        val hasCardMethods = paymentMethods.any { !it.isNonCardPaymentMethod() }
        val nonCardMethods = paymentMethods.filter { it.isNonCardPaymentMethod() }
        
        return buildList {
            if (hasCardMethods) {
                add(PaymentOption.CardPayment)
            }
            addAll(nonCardMethods.map { PaymentOption.NonCardPayment(it) })
        }
    }

    /**
     * Checks if a payment option is a QR-based payment method that requires special handling.
     *
     * @return true if this is a QR payment method that should terminate the current flow
     */
    private fun PaymentOption.NonCardPayment.isQrPaymentMethod(): Boolean {
        // This `when` has no else branch, so a new PaymentMethodType constant will not compile
        // until it is classified here.
        return when (type) {
            PaymentMethodType.CARD_PRESENT,
            PaymentMethodType.CARD,
            PaymentMethodType.INTERAC_PRESENT,
            PaymentMethodType.GIFT_CARD -> false

            PaymentMethodType.WECHAT_PAY,
            PaymentMethodType.AFFIRM,
            PaymentMethodType.DEMO_PAY,
            PaymentMethodType.PAYNOW,
            PaymentMethodType.PAYPAY,
            PaymentMethodType.KLARNA -> true
        }
    }

    /**
     * Handles the selection of a QR-based payment method by storing the data in the transaction repository.
     *
     * @param paymentIntent The payment intent for context
     * @param paymentMethod The selected QR payment method type
     */
    private fun handleQrPaymentMethodSelected(
        paymentIntent: PaymentIntent,
        paymentMethod: PaymentMethodType
    ) {
        // Store the selected payment method in the transaction repository
        transactionRepository.nonCardPaymentMethodType = paymentMethod
        // Both fields are set together, so the repository holds the selected type and a
        // collectible non-card payment for that same type.
        transactionRepository.collectiblePayment = CollectiblePayment(NonCardPayment(paymentMethod))
        
        logger.i("Stored QR payment method selection",
            "selectedMethod" to paymentMethod.toString())
    }

}
