package com.stripe.cots.common

import android.content.Context
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpError as AidlTtpError
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpPinData
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderStatus
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The simulated Tap to Pay reader: does in-process what the Tap to Pay service does for a real
 * tap. It discovers one reader, activates it with the session tokens, and a collect reads the
 * card that SimulatorConfigurationRepository holds, answered as an EMV blob (PAN, expiry, amount)
 * with outcome PROCEED_ONLINE. No device checks or keys: it runs on any device.
 */
class SimulatedTtpClient(
    private val context: Context,
    private val isTtpIncluded: Boolean,
    private val preFlightChecks: PreFlightChecks,
    private val simulatorConfigurationRepository: SimulatorConfigurationRepository,
    private val dispatcher: CoroutineDispatcher,
    loggerFactory: LoggerFactory,
) : TtpClient {
    private val logger = loggerFactory.create(SimulatedTtpClient::class)
    private val disconnects = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    @Volatile private var sessionToken: String? = null
    @Volatile private var pendingCollect: CompletableDeferred<Unit>? = null
    @Volatile private var fakedPaymentMethodName: String? = null

    /** The last charge attempt that the SDK reported (the real service shows it on screen). */
    @Volatile var lastChargeAttempt: ChargeAttempt? = null
        private set

    override val disconnectFlow: Flow<Boolean> = disconnects

    override suspend fun discoverReader(): TtpDiscoverReaderResponse =
        if (isTtpIncluded) {
            TtpDiscoverReaderResponse(serialNumber = SERIAL_NUMBER)
        } else {
            TtpDiscoverReaderResponse(error = AidlTtpError(AidlTtpError.Code.UNEXPECTED_ERROR, "Tap to Pay is not in this app"))
        }

    override fun checkDeviceCompatibility(): TtpError? = if (isTtpIncluded) null else TtpError.UNEXPECTED_ERROR

    override fun initializeKeys() = Unit

    override suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse {
        if (sessionToken.isBlank()) {
            return TtpActivateReaderResponse(AidlTtpError(AidlTtpError.Code.READER_SESSION_EXPIRED, "No session token"))
        }
        this.sessionToken = sessionToken
        logger.d("Simulated reader activated", "account_id" to accountId)
        return TtpActivateReaderResponse()
    }

    override suspend fun disconnectReader() {
        sessionToken = null
        disconnects.tryEmit(true)
    }

    override suspend fun updateReader() = TtpUpdateReaderResponse(status = TtpUpdateReaderStatus.SUCCESS)

    override suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse =
        withContext(dispatcher) {
            if (sessionToken == null) {
                return@withContext TtpCollectPaymentMethodResponse(outcome = TtpCollectPaymentMethodResponse.Outcome.READER_NOT_ACTIVE)
            }
            // The card is held to the phone for a moment; a cancel in that time ends the collect.
            val collect = CompletableDeferred<Unit>().also { pendingCollect = it }
            val canceled = withTimeoutOrNull(TAP_MILLIS) { collect.await() } != null
            pendingCollect = null
            when {
                canceled -> TtpCollectPaymentMethodResponse(outcome = TtpCollectPaymentMethodResponse.Outcome.CANCELED)
                fakedPaymentMethodName != null -> TtpCollectPaymentMethodResponse(
                    outcome = TtpCollectPaymentMethodResponse.Outcome.PROCEED_ONLINE,
                    nonCardPaymentMethod = fakedPaymentMethodName!!,
                )
                else -> TtpCollectPaymentMethodResponse(
                    outcome = TtpCollectPaymentMethodResponse.Outcome.PROCEED_ONLINE,
                    emvBlob = emvBlob(parameters.amount),
                )
            }
        }

    override suspend fun cancelCollectPaymentMethod() {
        pendingCollect?.complete(Unit)
    }

    override suspend fun collectPin(amount: Amount) = TtpCollectPinResponse(pinData = TtpPinData())

    override suspend fun killAidlServer(delayMs: Long) = Unit

    override suspend fun handleNonCardPaymentMethodConfirmationResponse(data: NonCardPaymentMethodData) =
        TtpHandleNonCardPaymentMethodConfirmationResponse()

    override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        lastChargeAttempt = chargeAttempt
    }

    override suspend fun onCollectPaymentMethodApiError() {
        logger.w("The backend refused the simulated card")
    }

    /** Nobody stands at a simulated reader to take the offer, so it is declined. */
    override suspend fun selectDynamicCurrencyConversion(dynamicCurrencyConversionData: DynamicCurrencyConversionData) =
        TtpSelectDynamicCurrencyConversionResponse(accepted = false)

    override suspend fun updateSessionTokens(sessionToken: String, sdkRpcSessionToken: String, readerRpcSessionToken: String) {
        this.sessionToken = sessionToken
    }

    override suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String) {
        this.fakedPaymentMethodName = fakedPaymentMethodName.ifBlank { null }
    }

    /** TLV hex: 5A the card number, 5F24 its expiry (YYMMDD), 9F02 the amount in BCD. */
    private fun emvBlob(amount: Amount): String {
        val card = simulatorConfigurationRepository.simulatedCard
        fun tlv(tag: String, value: String) = tag + "%02X".format(value.length / 2) + value
        val pan = if (card.number.length % 2 == 0) card.number else card.number + "F"
        return tlv("5A", pan) + tlv("5F24", card.expiry + "31") + tlv("9F02", "%012d".format(amount.value))
    }

    companion object {
        const val SERIAL_NUMBER = "SIMULATED-TTP-0001"
        private const val TAP_MILLIS = 300L
    }
}
