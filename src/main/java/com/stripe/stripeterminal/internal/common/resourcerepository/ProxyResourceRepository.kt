package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay

/** The direct way to the backend: online (no offline store is in this build). */
class DirectResourceRepositoryRouter(private val onlineRepository: OnlineDirectResourceRepository) :
    ResourceRepository by onlineRepository

/**
 * Internet readers make the backend calls themselves; no controller for them is in this build, so
 * each call fails plainly.
 */
class RemoteReaderResourceRepository(
    private val remoteReaderController: ProxyRemoteReaderController,
    private val activationAuthRepository: ActivationAuthRepository,
    loggerFactory: LoggerFactory,
) : ResourceRepository {
    private val logger = loggerFactory.create(RemoteReaderResourceRepository::class)

    private fun unavailable(): Nothing {
        logger.w("no remote reader controller", "controller" to remoteReaderController.currentController)
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Internet readers are not available in this build")
    }

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ) = unavailable()

    override fun onReaderActivated(connectionConfiguration: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse) = Unit

    override fun retrievePaymentIntent(clientSecret: String) = unavailable()

    override fun confirmPaymentIntent(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData) = unavailable()

    override fun cancelPaymentIntent(paymentIntent: PaymentIntent) = unavailable()

    override fun createTerminalRefund(request: CreateTerminalRefundRequest) = unavailable()

    override fun createAndDeactivateGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand, onBehalfOf: String?) = unavailable()
}

/**
 * The repository that the SDK uses: the remote one for internet readers, else the direct one,
 * chosen at each discovery. It also polls a PaymentIntent whose next action (a QR code) the
 * customer completes elsewhere.
 */
class ProxyResourceRepository(
    private val directResourceRepository: DirectResourceRepositoryRouter,
    private val remoteReaderResourceRepository: RemoteReaderResourceRepository,
) : ResourceRepository {
    @Volatile
    private var current: ResourceRepository = directResourceRepository
    private val pollScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setResourceRepository(config: DiscoveryConfiguration) {
        current = if (config is DiscoveryConfiguration.InternetDiscoveryConfiguration) remoteReaderResourceRepository else directResourceRepository
    }

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ) = current.activateReader(activationAuthType, reader, readerDeviceInfo, connectionConfiguration)

    override fun onReaderActivated(connectionConfiguration: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse) =
        current.onReaderActivated(connectionConfiguration, reader, response)

    override fun retrievePaymentIntent(clientSecret: String) = current.retrievePaymentIntent(clientSecret)

    override fun confirmPaymentIntent(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData) =
        current.confirmPaymentIntent(paymentIntent, paymentMethodData)

    override fun cancelPaymentIntent(paymentIntent: PaymentIntent) = current.cancelPaymentIntent(paymentIntent)

    override fun createTerminalRefund(request: CreateTerminalRefundRequest) = current.createTerminalRefund(request)

    override fun createAndDeactivateGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand, onBehalfOf: String?) =
        current.createAndDeactivateGiftCard(paymentMethodData, brand, onBehalfOf)

    /** Polls until the PaymentIntent no longer requires an action. */
    fun awaitActionRequiredPaymentIntentCompletion(
        paymentIntentId: String,
        stripeAccountId: String?,
        clientSecret: String,
    ): Deferred<PaymentIntent> = pollScope.async {
        var paymentIntent = current.retrievePaymentIntent(clientSecret)
        while (paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION) {
            delay(POLL_MILLIS)
            paymentIntent = current.retrievePaymentIntent(clientSecret)
        }
        paymentIntent
    }

    fun cancelPaymentIntentActionRequired() = pollScope.coroutineContext[Job]!!.cancelChildren()

    private companion object {
        const val POLL_MILLIS = 1000L
    }
}
