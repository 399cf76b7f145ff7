/*
 * Runs a QR-code next action for a PaymentIntent. It builds display data from the intent's next
 * action and passes it to the adapter. When the adapter asks for it, the operation polls in the
 * background until the intent completes. Each path ends the same way: success, failure and cancel
 * all end the health timers, write a log entry and end the status manager's payment flow. The
 * polling fields are null until startPaymentPolling runs, and onSuccess and onFailure read them to
 * tell which stage the flow reached.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

internal class HandleNextActionsOperation(
    private val paymentIntent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val componentHealthLogger: ComponentHealthLogger,
    private val settingsRepository: SettingsRepository,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val nextActionsImageProvider: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler
) : CancelableOperation<PaymentIntentCallback>(callback) {

    /**
     * Set only once polling starts. onFailure cancels it so a pending await stops without
     * reporting a second result.
     */
    private var deferredCompletedPi: Deferred<PaymentIntent>? = null
    /**
     * Non-null only after polling starts. It switches the failure log's stage from "qr_display" to
     * "polling" and is the base for polling_duration_ms.
     */
    private var pollingStartTime: Long? = null
    /**
     * Started only in startPaymentPolling. The null-safe ends below mean no polling metric is
     * recorded if the flow ends before polling.
     */
    private var pollingTimer: ComponentHealthMetricTimer? = null

    /**
     * Starts at construction and times the whole next action. The configured expected duration is
     * used only when positive; for example, 0 or -5 falls back to the 45-second default.
     */
    private val componentHealthTimer = componentHealthLogger.startTimer(
        Qr::class.java,
        Qr.QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION,
        expectedDuration = settingsRepository
            .lpmConfig
            .handle_next_action_expected_duration_ms
            .takeIf { it > 0 }
            ?.toDuration(DurationUnit.MILLISECONDS)
            ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION,
        null
    )

    /**
     * Captured at construction and used only for total_duration_ms in the completion log.
     */
    private var flowStartTime: Long = System.currentTimeMillis()

    override val adapterType = adapter.adapterType()
    override fun sdkRequest(): SdkRequest = SdkRequest.handleNextActions()
    override val cancelableOperationContext = transactionRepository.cancelableOperationContext

    /**
     * The health result is mapped from the error code. CANCELED is recorded as cancelled,
     * DECLINED_BY_STRIPE_API as success, and every other code as an unknown Stripe error.
     */
    override fun onFailure(e: TerminalException) {
        componentHealthTimer.end(
            when (e.errorCode) {
                TerminalErrorCode.CANCELED ->
                    ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                TerminalErrorCode.DECLINED_BY_STRIPE_API ->
                    ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                else ->
                    ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        // The polling metric distinguishes only cancellation from every other error. It is skipped
        // when polling never started.
        pollingTimer?.end(
            if (e.errorCode == TerminalErrorCode.CANCELED) {
                ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
            } else {
                ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        val paymentMethodType = transactionRepository.nonCardPaymentMethodType
        val stage = if (pollingStartTime != null) "polling" else "qr_display"

        // Check if this is a user cancellation
        val isUserCanceled = e.errorCode == TerminalErrorCode.CANCELED

        if (isUserCanceled) {
            logger.e(
                message = "qr_flow_user_cancelled",
                "stage" to stage,
                "payment_method_type" to paymentMethodType?.toString()
            )
        } else {
            logger.e(
                message = "qr_flow_failed",
                "payment_method_type" to paymentMethodType?.toString(),
                "stage" to stage,
                "error_code" to e.errorCode.name,
                "error_message" to e.errorMessage,
            )
        }
        // Cancelling the polling deferred makes its await throw CancellationException.
        // startPaymentPolling swallows that exception, so the failure reported here stays the only
        // outcome.
        deferredCompletedPi?.cancel()
        // end status manager session
        statusManager.endPaymentFlow()
        // The base failure handling runs last, after the timers are ended, the log is written and
        // the payment flow is closed.
        super.onFailure(e)
    }
    /**
     * Called from the adapter's success callback or after polling completes. The base response is
     * recorded and the payment flow is ended before the user callback fires. Logs are written only
     * when a non-card payment method type is set; for example, a start of 1000 ms and a current
     * time of 6000 ms log total_duration_ms 5000.
     */
    fun onSuccess(paymentIntent: PaymentIntent) {
        val response = SdkResponse.success(paymentIntent)
        super.onSuccess(response)
        statusManager.endPaymentFlow()
        callback.onSuccess(paymentIntent)
        componentHealthTimer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
        pollingTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)

        // Log successful completion
        val paymentMethodType = transactionRepository.nonCardPaymentMethodType
        paymentMethodType?.let { type ->
            val totalDuration = System.currentTimeMillis() - flowStartTime
            logger.i(
                message = "qr_flow_completed",
                "payment_method_type" to type.toString(),
                "total_duration_ms" to totalDuration.toString()
            )

            pollingStartTime?.let { startTime ->
                val pollingDuration = System.currentTimeMillis() - startTime
                logger.i(
                    message = "qr_flow_polling_completed",
                    "payment_method_type" to type.toString(),
                    "polling_duration_ms" to pollingDuration.toString()
                )
            }
        }
    }

    /**
     * Both lookups throw IllegalStateException synchronously, before any coroutine is launched, if
     * the next action or the payment method type is missing.
     */
    override fun executeIfNotCanceled() {
        val nextAction = paymentIntent.nextAction
            ?: error("PaymentIntent must have a next action to handle next actions")

        val nonCardPaymentMethodType = transactionRepository.nonCardPaymentMethodType
            ?: error("transactionRepository must have a nonCardPaymentMethodType")

        // Shared by the display request and the polling request, so failures from either path go
        // through this operation's onFailure.
        val apiFailureCallback = object : ErrorCallback {
            override fun onFailure(e: TerminalException) {
                this@HandleNextActionsOperation.onFailure(e)
            }
        }

        // Runs on backgroundScope and returns at once. A failing error() inside the block is
        // wrapped as UNEXPECTED_SDK_ERROR with the message given here.
        runSuspendingApiRequest(
            apiFailureCallback,
            "Unknown error handling QR code next action"
        ) {
            // Extract the image URL for the non card payment method from the next action
            val imageUrl = nextActionsImageProvider
                .getNonCardPaymentMethodTypeAndImageUrl(nextAction, nonCardPaymentMethodType)
                ?: error("Failed to extract non-card payment method type from PaymentIntent")

            val svgImageUrl = nextActionsImageProvider.getNonCardPaymentMethodSvgImageUrl(
                nextAction,
                nonCardPaymentMethodType
            )

            // Try to get the actual expiration time from the payment intent
            val expiresAtMs = nextActionsImageProvider.getQrCodeExpirationMs(nextAction)
                // Fallback to 30 minutes from now if expiration is not provided
                ?: (System.currentTimeMillis() + 30 * 60 * 1000L)

            val qrCodeDisplayData = QrCodeDisplayData(nonCardPaymentMethodType, imageUrl, svgImageUrl, expiresAtMs)

            // Call the adapter to display the QR code to the user.
            adapter.handleQrCodeNextAction(
                paymentIntent,
                qrCodeDisplayData,
                { onSuccess(it) },
                { startPaymentPolling(apiFailureCallback) },
                { onFailure(it) }
            )
        }
    }

    /**
     * Switches the flow into its polling stage, starts a second timer, and waits in the background
     * for the intent's action to complete.
     */
    private fun startPaymentPolling(callback: ErrorCallback) {
        val paymentMethodType = transactionRepository.nonCardPaymentMethodType
        paymentMethodType?.let {
            logger.i(
                message = "qr_flow_polling_started",
                "payment_method_type" to it.toString()
            )
        }

        pollingStartTime = System.currentTimeMillis()

        // Uses the same expected-duration rule as the overall timer but records under
        // QR_CODE_DISPLAY.
        pollingTimer = componentHealthLogger.startTimer(
            Qr::class.java,
            Qr.QR_CODE_DISPLAY,
            expectedDuration = settingsRepository
                .lpmConfig
                .handle_next_action_expected_duration_ms
                .takeIf { it > 0 }
                ?.toDuration(DurationUnit.MILLISECONDS)
                ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION,
            null
        )

        runSuspendingApiRequest(
            callback,
            "Failure while polling PaymentIntent for action completion."
        ) {
            try {
                // A null intent id or client secret throws NullPointerException here.
                // runSuspendingApiRequest then reports it as UNEXPECTED_SDK_ERROR.
                val pi = proxyResourceRepository.awaitActionRequiredPaymentIntentCompletion(
                    paymentIntentId = paymentIntent.id!!,
                    stripeAccountId = transactionRepository.getStripeAccountId(),
                    clientSecret = paymentIntent.clientSecret!!
                ).also {
                    // The deferred is stored before await so a failure or cancel arriving during
                    // the wait can cancel it.
                    deferredCompletedPi = it
                }.await()
                onSuccess(pi)
            } catch (e: CancellationException) {
                // Polling was canceled; nothing is reported
            }
        }
    }

    /**
     * Base cancel handling runs first. If any of the three steps throws TerminalException, the
     * remaining steps are skipped and the error goes to onCancelFailure.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            adapter.cancelCollectPaymentMethod()
            proxyResourceRepository.cancelPaymentIntentActionRequired()
            statusManager.endPaymentFlow()
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    /**
     * Launches the block on backgroundScope and returns without waiting. A TerminalException is
     * passed to the callback unchanged. Any other Throwable is logged, wrapped as
     * UNEXPECTED_SDK_ERROR with errorMessage, and reported. A CancellationException is rethrown
     * after it is reported so coroutine cancellation still propagates.
     */
    private inline fun runSuspendingApiRequest(
        callback: ErrorCallback,
        errorMessage: String,
        crossinline block: suspend () -> Unit
    ) {
        backgroundScope.launch {
            try {
                block()
            } catch (e: TerminalException) {
                callback.onFailure(e)
            } catch (e: Throwable) {
                logger.e(errorMessage, e)

                val terminalException = TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = errorMessage,
                    cause = e
                )
                callback.onFailure(terminalException)
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Used whenever the configured expected duration is zero or negative.
         */
        private val DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION = 45.toDuration(DurationUnit.SECONDS)
    }
}
