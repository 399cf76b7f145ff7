package com.stripe.stripeterminal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.SurchargeConfiguration
import com.stripe.stripeterminal.external.models.SurchargeConsent
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.transaction.TransactionStateSummary
import com.stripe.transaction.coordinator.TransactionUserAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.callable.ScanBarcodeResultCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.TapToPayDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.GiftCardOperation
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.ScanOptions
import com.stripe.stripeterminal.external.models.ScanResult
import com.stripe.stripeterminal.external.models.ScannerInfo
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.DeactivateGiftCardConfiguration
import com.stripe.stripeterminal.internal.common.terminalsession.giftcard.GiftCardOperationCallback
import com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone.CreateTerminalRefundCallback
import com.stripe.stripeterminal.log.LogLevel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.sdkbackend.SdkBackendStandIn

/**
 * The session operations through Terminal, initialized once for this class with a token provider
 * that plays the merchant's server: first without a reader, then with the simulated Tap to Pay reader.
 * Terminal is one per sandbox: the instrumented package gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.stripe.stripeterminal"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TerminalOperationsTest {

    private val done = object : Callback {
        override fun onSuccess() { answers += "done" }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val settings = object : ReaderSettingsCallback {
        override fun onSuccess(readerSettings: ReaderSettings) { answers += readerSettings }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val refunded = object : CreateTerminalRefundCallback {
        override fun onSuccess(response: CreateTerminalRefundResponse) { answers += response.amount to response.status }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val scanners = object : DiscoverScannersCallback {
        override fun onSuccess(scanners: List<ScannerInfo>) { answers.add(scanners) }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val scanned = object : ScanBarcodeResultCallback {
        override fun onSuccess(result: ScanResult) { answers += result }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val giftCards = object : GiftCardOperationCallback {
        override fun onSuccess(operation: GiftCardOperation) { answers += operation }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }
    private val readerEvents = object : TapToPayReaderListener {
        override fun onReaderReconnectStarted(reader: Reader, cancelReconnect: Cancelable, reason: DisconnectReason) { answers += "started:$reason" }
        override fun onReaderReconnectSucceeded(reader: Reader) { answers += "succeeded" }
        override fun onReaderReconnectFailed(reader: Reader) { answers += "failed" }
        override fun onDisconnect(reason: DisconnectReason) { answers += "disconnected:$reason" }
    }
    private val surcharge = ConfirmPaymentIntentConfiguration.Builder().setSurcharge(
        SurchargeConfiguration.Builder(50).setConsent(SurchargeConsent.Builder().setCollection(SurchargeConsentCollection.ENABLED).build()).build()
    ).build()

    private inline fun <reified T : TransactionStateSummary> awaitSummary() = runBlocking {
        withTimeout(30_000) { terminal.component.transactionRepository.transactionStateSummaryFlow.first { it is T } }
    }

    private val intents = object : PaymentIntentCallback {
        override fun onSuccess(paymentIntent: PaymentIntent) { answers += paymentIntent }
        override fun onFailure(e: TerminalException) { answers += e.errorCode }
    }

    private fun answer(): Any = answers.poll(30, TimeUnit.SECONDS) ?: error("no answer")

    private fun paymentIntent(): PaymentIntent {
        terminal.retrievePaymentIntent(merchant(BackendPaths.PAYMENT_INTENTS, """{"amount": 700, "currency": "usd"}""", "client_secret"), intents)
        return answer() as PaymentIntent
    }

    private val terminal: Terminal
        get() = Terminal.init(
            RuntimeEnvironment.getApplication(), LogLevel.NONE,
            object : ConnectionTokenProvider {
                override fun fetchConnectionToken(callback: ConnectionTokenCallback) =
                    callback.onSuccess(merchant(BackendPaths.CONNECTION_TOKENS, "{}", "secret"))
            },
            object : TerminalListener {}, null,
        )

    @Test
    fun a_withoutAReaderOperationsRefuse() {
        assertNull(terminal.getConnectedReader())
        terminal.createTerminalRefund(RefundParameters("pi_1", 100, "usd"), refunded)
        assertEquals(TerminalErrorCode.NOT_CONNECTED_TO_READER, answer())
        terminal.setReaderDisplay(Cart("xyz", 0, 100), done)
        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, answer())
        terminal.setReaderDisplay(Cart("usd", 0, 100), done)
        assertEquals(TerminalErrorCode.NOT_CONNECTED_TO_READER, answer())
        terminal.getReaderSettings(settings)
        assertEquals(TerminalErrorCode.NOT_CONNECTED_TO_READER, answer())
        terminal.scanBarcode(ScanOptions(), scanned)
        assertEquals(TerminalErrorCode.NOT_CONNECTED_TO_READER, answer())
    }

    @Test
    fun ab_aReaderOnTheAppsExternalUsbChannelConnectsAtItsLocationUnlessItPowersDownAndUnpluggingItDisconnectsIt() {
        val channel = object : ExternalUsbChannel {
            override val listener = object : ExternalUsbChannel.Listener {
                override fun onDisconnected(reason: ExternalUsbChannel.DisconnectReason) { answers += reason }
            }
        }
        val connected = object : ReaderCallback {
            override fun onSuccess(reader: Reader) { answers += reader }
            override fun onFailure(e: TerminalException) { answers += e.errorCode }
        }
        BBDeviceController("WPC3A0002", "2.01.00", 1, "ds-7", "ts-3").plugInto(channel)
        terminal.connectReader(Reader(connection = channel), ExternalUsbChannelConfiguration(backend.defaultLocationId), connected)
        assertEquals(TerminalErrorCode.READER_BATTERY_CRITICALLY_LOW, answer())
        assertEquals(ConnectionStatus.NOT_CONNECTED, terminal.component.terminalStatusManager.connectionStatus)

        val device = BBDeviceController("WPC3A0001", "2.01.00", 80, "ds-7", "ts-3").plugInto(channel)
        terminal.connectReader(Reader(connection = channel), ExternalUsbChannelConfiguration(backend.defaultLocationId, readerEvents), connected)
        val reader = answer() as Reader
        assertEquals(DeviceType.WISEPAD_3 to backend.defaultLocationId, reader.deviceType to reader.location?.id)
        assertEquals(reader, terminal.getConnectedReader())
        device.unplug()
        assertEquals(ExternalUsbChannel.DisconnectReason.READER_REMOVED, answer())
        assertEquals("disconnected:UNKNOWN", answer())
    }

    @Test
    fun b_theSimulatedTapToPayReaderRefundsAndRefusesWhatItCannotDo() {
        val found = LinkedBlockingQueue<Reader>()
        terminal.discoverReaders(TapToPayDiscoveryConfiguration(isSimulated = true), object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) { found += readers }
        }, object : Callback {
            override fun onSuccess() {}
            override fun onFailure(e: TerminalException) {}
        })
        val reader = found.poll(30, TimeUnit.SECONDS)!!
        terminal.connectReader(reader, TapToPayConnectionConfiguration(backend.defaultLocationId, listener = readerEvents), object : ReaderCallback {
            override fun onSuccess(reader: Reader) { answers += reader }
            override fun onFailure(e: TerminalException) { answers += e.errorCode }
        })
        assertEquals(reader.serialNumber, (answer() as Reader).serialNumber)

        terminal.setReaderDisplay(Cart("usd", 0, 100), done)
        terminal.clearReaderDisplay(done)
        terminal.getReaderSettings(settings)
        terminal.setReaderSettings(ReaderSettingsParameters(textToSpeechViaSpeakers = true), settings)
        terminal.discoverScanners(scanners)
        terminal.scanBarcode(ScanOptions(), scanned)
        terminal.deactivateGiftCard(DeactivateGiftCardConfiguration.Builder().setBrand(GiftCardBrand.SVS).build(), giftCards)
        repeat(7) { assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, answer()) }

        terminal.handleNextActions(paymentIntent(), intents)
        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, answer())

        // The customer consents to the surcharge on the reader's screen, then the card is read.
        terminal.processPaymentIntent(paymentIntent(), CollectPaymentIntentConfiguration.Builder().build(), surcharge, intents)
        awaitSummary<TransactionStateSummary.SurchargeConsent>()
        terminal.transactionCoordinator.onTransactionUserAction(TransactionUserAction.SurchargeConsentFinished(SurchargeConsentResult.ACCEPTED))
        val paid = answer() as PaymentIntent
        val id = paid.id!!
        assertEquals(PaymentIntentStatus.REQUIRES_CAPTURE, paid.status)
        merchant(BackendPaths.capturePaymentIntent(id), "{}", "status")
        terminal.resetPaymentState()
        terminal.createTerminalRefund(RefundParameters(id, 300, "usd"), refunded)
        assertEquals(300L to "succeeded", answer())
    }

    @Test
    fun c_aDeclinedSurchargeCancelsAndAQrMethodSkipsTheCardRead() {
        terminal.processPaymentIntent(paymentIntent(), CollectPaymentIntentConfiguration.Builder().build(), surcharge, intents)
        awaitSummary<TransactionStateSummary.SurchargeConsent>()
        terminal.transactionCoordinator.onTransactionUserAction(TransactionUserAction.SurchargeConsentFinished(SurchargeConsentResult.DECLINED))
        assertEquals(TerminalErrorCode.CANCELED, answer())

        // The PaymentIntent's one method is a QR method: it is confirmed with it, no card is read,
        // and the simulated Tap to Pay reader can't show the QR code of its next action.
        terminal.processPaymentIntent(
            paymentIntent().copy(paymentMethodTypes = listOf("wechat_pay")), CollectPaymentIntentConfiguration.Builder().build(),
            ConfirmPaymentIntentConfiguration.Builder().build(), intents,
        )
        val confirmed = answer() as PaymentIntent
        val qrCode = buildJsonObject { put("image_url_png", "https://qr.example/1.png") }
        val nextAction = NextAction(buildJsonObject { put("type", "wechat_pay_display_qr_code"); put("wechat_pay_display_qr_code", qrCode) })
        terminal.handleNextActions(confirmed.copy(nextAction = nextAction), intents)
        assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, answer())
    }

    @Test
    fun d_anUnexpectedDisconnectReconnectsOnceTheAppIsInFrontAndOperationsCanceledMeanwhileNeverRun() {
        runBlocking { (terminal.adapter as TtpAdapter).ttpServiceClient.disconnectReader() }
        assertEquals("started:UNKNOWN", answer())
        terminal.discoverScanners(scanners).cancel(done)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        assertEquals(setOf("succeeded", TerminalErrorCode.CANCELED, "done"), List(3) { answer() }.toSet())
        assertEquals(ConnectionStatus.CONNECTED, terminal.component.terminalStatusManager.connectionStatus)
    }

    companion object {
        private lateinit var backend: SdkBackendStandIn

        /** The callbacks' answers; shared, as the reader's listener that the connection keeps hears later tests too. */
        private val answers = LinkedBlockingQueue<Any>()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = SdkBackendStandIn().start()
            System.setProperty(BackendPaths.BASE_URL_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** What the merchant's server does with its secret key: returns the answer's [field]. */
        private fun merchant(path: String, body: String, field: String): String {
            val request = Request.Builder().url(backend.baseUrl + path).header("Authorization", "Bearer ${backend.secretKey}")
                .post(body.toRequestBody("application/json".toMediaType())).build()
            val answer = OkHttpClient().newCall(request).execute().use { it.body.string() }
            return Json.parseToJsonElement(answer).jsonObject[field]!!.jsonPrimitive.content
        }
    }
}
