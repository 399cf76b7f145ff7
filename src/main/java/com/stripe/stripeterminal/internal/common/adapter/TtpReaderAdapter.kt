package com.stripe.stripeterminal.internal.common.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse.Outcome
import com.stripe.cots.aidlservice.TtpError as AidlTtpError
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpCollectionParameters
import com.stripe.cots.common.TtpCollectionType
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.localeconfig.LocaleConfig
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The Tap to Pay reader's adapter: the phone itself, driven through a TtpClient (the Tap to Pay
 * service, or the simulated client). Activation at the backend comes first and leaves the session
 * tokens in [sessionTokenRepository]; connecting hands them to the reader.
 */
class TtpAdapter(
    internal val ttpServiceClient: TtpClient,
    private val statusManager: TerminalStatusManager,
    internal val sessionTokenRepository: SessionTokenRepository,
    private val transactionRepository: TransactionRepository,
    private val appScope: CoroutineScope,
    loggerFactory: LoggerFactory,
    private val localeConfig: LocaleConfig = LocaleConfig.CardLanguagePreferenceIfAvailable,
    private val clientVersion: String = "1",
) : Adapter(), ChargeAttemptChangeListener {
    internal val logger = loggerFactory.create(TtpAdapter::class)
    private val deviceUuid = UUID.randomUUID().toString()
    private var disconnectWatch: Job? = null
    private var reconnectWait: Job? = null

    /** Where an unexpected disconnect goes instead of being reported: the terminal reconnects the reader. */
    @Volatile
    internal var onUnexpectedDisconnect: ((Reader) -> Unit)? = null

    /** The app's process: a reader is reconnected once the app is back in front. */
    internal val lifecycleOwner: LifecycleOwner get() = ProcessLifecycleOwner.get()

    override fun adapterType() = AdapterType.TAP_TO_PAY

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        if (config !is DiscoveryConfiguration.TapToPayDiscoveryConfiguration) {
            throw TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "Tap to Pay discovers with a TapToPayDiscoveryConfiguration")
        }
        ttpServiceClient.checkDeviceCompatibility()?.let {
            throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "This device can't be a Tap to Pay reader: $it")
        }
        val response = runBlocking { ttpServiceClient.discoverReader() }
        response.error.failIfSet()
        listener.onUpdateDiscoveredReaders(
            listOf(Reader(deviceType = DeviceType.TAP_TO_PAY_DEVICE, serialNumber = response.serialNumber, isSimulated = config.isSimulated))
        )
    }

    /** Discovery is done once the one reader is reported; nothing goes on to cancel. */
    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = Unit

    override fun connectReader(reader: Reader, connectionConfiguration: ConnectionConfiguration): Reader {
        if (connectionConfiguration !is ConnectionConfiguration.TapToPayConnectionConfiguration) {
            throw TerminalException(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, "Tap to Pay connects with a TapToPayConnectionConfiguration")
        }
        ttpServiceClient.initializeKeys()
        activate(reader)
        return reader
    }

    /**
     * Waits until the app is in front again, then activates the reader again with the session
     * tokens that it has; a cancel ends the wait.
     */
    override fun reconnectReader(reader: Reader): Reader {
        val wait = appScope.async { awaitReconnectReaderState() }.also { reconnectWait = it }
        try {
            runBlocking { wait.await() }
        } catch (e: CancellationException) {
            throw TerminalException(TerminalErrorCode.CANCELED, "The reconnect was canceled", e)
        }
        activate(reader)
        return reader
    }

    override fun cancelReconnectReader() {
        reconnectWait?.cancel()
    }

    /**
     * Hands the reader its session tokens; from then on its going away is unexpected: it goes to
     * [onUnexpectedDisconnect] when set, else the reader is reported disconnected.
     */
    private fun activate(reader: Reader) {
        val sessionToken = sessionTokenRepository.stripeSessionToken
            ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "The reader is not activated")
        val response = runBlocking {
            ttpServiceClient.activateReader(
                sessionToken = sessionToken,
                sdkRpcSessionToken = sessionTokenRepository.sdkRpcSessionToken.orEmpty(),
                readerRpcSessionToken = sessionTokenRepository.readerRpcSessionToken.orEmpty(),
                accountId = transactionRepository.getStripeAccountId().orEmpty(),
                clientType = "android",
                clientVersion = clientVersion,
                deviceUuid = deviceUuid,
                countryCode = Locale.getDefault().country,
                localeConfig = localeConfig.toTtpProto(),
            )
        }
        response.error.failIfSet()
        disconnectWatch?.cancel()
        disconnectWatch = appScope.launch {
            ttpServiceClient.disconnectFlow.first { it }
            val handler = onUnexpectedDisconnect
            if (handler != null) handler(reader) else statusManager.reportReaderDisconnected(DisconnectReason.UNKNOWN, null)
        }
    }

    /** The reader works with the session tokens of its activation. */
    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) {
        sessionTokenRepository.stripeSessionToken = response.sessionToken
        sessionTokenRepository.sdkRpcSessionToken = response.sdkRpcSessionToken
        sessionTokenRepository.readerRpcSessionToken = response.readerRpcSessionToken
    }

    override fun disconnectReader() {
        disconnectWatch?.cancel()
        runBlocking { ttpServiceClient.disconnectReader() }
        sessionTokenRepository.clear()
    }

    override fun collectPaymentMethod(collectionType: PaymentMethodCollectionType): PaymentMethodData {
        val parameters = when (collectionType) {
            is PaymentMethodCollectionType.Sale -> TtpCollectionParameters(
                intentId = collectionType.paymentIntentId,
                clientSecret = null,
                chargeId = null,
                amount = collectionType.amount,
                collectionType = TtpCollectionType.SALE,
                paymentMethodTypes = collectionType.paymentMethodTypes,
                requestDynamicCurrencyConversion = collectionType.requestDynamicCurrencyConversion,
            )
            is PaymentMethodCollectionType.Refund -> TtpCollectionParameters(
                intentId = collectionType.paymentIntentId,
                clientSecret = collectionType.clientSecret,
                chargeId = collectionType.chargeId,
                amount = collectionType.amount,
                collectionType = TtpCollectionType.REFUND,
            )
            else -> unsupported("Collecting $collectionType")
        }
        val response = runBlocking { ttpServiceClient.collectPaymentMethod(parameters) }
        return when (response.outcome) {
            Outcome.PROCEED_ONLINE, Outcome.APPROVED ->
                if (response.nonCardPaymentMethod.isNotEmpty()) {
                    PaymentMethodData.NonCard(
                        PaymentMethodType.fromTypeName(response.nonCardPaymentMethod.lowercase())
                            ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Unknown payment method ${response.nonCardPaymentMethod}")
                    )
                } else {
                    PaymentMethodData.CardPresent(response.emvBlob)
                }
            Outcome.CANCELED -> throw TerminalException(TerminalErrorCode.CANCELED, "The collection was canceled")
            Outcome.DECLINED -> throw TerminalException(TerminalErrorCode.DECLINED_BY_READER, response.userErrorMessage)
            Outcome.READER_NOT_ACTIVE -> throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "The reader is not activated")
            else -> throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The reader could not read the card: ${response.outcome}")
        }
    }

    override fun cancelCollectPaymentMethod() {
        runBlocking { ttpServiceClient.cancelCollectPaymentMethod() }
    }

    override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        appScope.launch {
            runCatching { ttpServiceClient.onChargeAttemptChanged(chargeAttempt) }
                .onFailure { logger.w("The reader missed a charge attempt", it) }
        }
    }

    private fun AidlTtpError?.failIfSet() {
        if (this != null && code != AidlTtpError.Code.CODE_UNSPECIFIED) {
            throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Tap to Pay: $code $message")
        }
    }
}
