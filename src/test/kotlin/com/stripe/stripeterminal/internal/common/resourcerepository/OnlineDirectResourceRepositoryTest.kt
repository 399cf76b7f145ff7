package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.activate.NotEmbeddedReaderActivationProvider
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.helpers.UnsupportedOfflineConfigHelper
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone.CreateTerminalRefundCallback
import com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone.CreateTerminalRefundOperation
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.sdkbackend.SdkBackendStandIn

@RunWith(RobolectricTestRunner::class)
class OnlineDirectResourceRepositoryTest {
    private val backend = SdkBackendStandIn().start()
    private val loggers = LoggerFactory()
    private val charges = ChargeAttemptManager()
    private val status = TerminalStatusManager(object : TerminalListener {}, GlobalScope, loggers)

    /** What the merchant's backend does with its secret key: returns the answer's [field]. */
    private fun merchant(path: String, body: String, field: String): String {
        val request = Request.Builder().url(backend.baseUrl + path).header("Authorization", "Bearer ${backend.secretKey}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body.string() }
        return Json.parseToJsonElement(answer).jsonObject[field]!!.jsonPrimitive.content
    }

    private val tokens = DefaultConnectionTokenRepository(
        object : ConnectionTokenProvider {
            override fun fetchConnectionToken(callback: ConnectionTokenCallback) =
                callback.onSuccess(merchant("/v1/terminal/connection_tokens", "{}", "secret"))
        },
        System::currentTimeMillis, Executors.newSingleThreadExecutor(), loggers, 5_000,
    )
    private val repository = OnlineDirectResourceRepository(
        ApiClient(), charges, status, TransactionRepository(), tokens, ApiRequestFactory { backend.baseUrl },
        UnsupportedOfflineConfigHelper(),
        HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>({ OfflineDomain.Builder() }, { DiscreteScope.Builder() }),
        object : LogWriter {}, Dispatchers.IO, NotEmbeddedReaderActivationProvider,
        ActiveConnectionTypeProvider(status, NotEmbeddedReaderActivationProvider), loggers,
    )

    @After
    fun stop() = backend.stop()

    private fun card(number: String) = PaymentMethodData.CardPresent("5A08${number}5F24032812319F0206000000001250")

    private fun activate() {
        val reader = Reader(deviceType = DeviceType.TAP_TO_PAY_DEVICE, serialNumber = "SIM-1")
        val connection = TapToPayConnectionConfiguration(backend.defaultLocationId)
        val activation = repository.activateReader(ActivationAuthType.ConnectionToken(tokens.getConnectionToken()), reader, DeviceInfo(), connection)
        assertEquals(backend.defaultLocationId, ProtoConverter.toSdkLocation(activation.location!!).id)
        repository.onReaderActivated(connection, reader, activation)
    }

    @Test
    fun activatedReaderRetrievesAndConfirmsByClientSecret() {
        expect(TerminalErrorCode.NOT_CONNECTED_TO_READER) { repository.retrievePaymentIntent("pi_1_secret_1") }
        activate()

        val secret = merchant("/v1/payment_intents", """{"amount": 1250, "currency": "usd"}""", "client_secret")
        val intent = repository.retrievePaymentIntent(secret)
        assertEquals(PaymentIntentStatus.REQUIRES_PAYMENT_METHOD, intent.status)
        expect(TerminalErrorCode.DECLINED_BY_STRIPE_API) { repository.confirmPaymentIntent(intent, card("4000000000000002")) }
        assertEquals("card_declined", (charges.chargeAttempt as ChargeAttempt.CompletedAttempt.DeclinedCharge).declineCode)

        assertEquals(PaymentIntentStatus.REQUIRES_CAPTURE, repository.confirmPaymentIntent(intent, card("4242424242424242")).status)
        val charge = charges.chargeAttempt as ChargeAttempt.CompletedAttempt.SuccessfulCharge
        assertEquals("visa" to "4242", charge.brand to charge.lastFour)
        expect(TerminalErrorCode.INVALID_REQUIRED_PARAMETER) { repository.retrievePaymentIntent(secret + "x") }
    }

    @Test
    fun refundOperationRefusesWithoutAReaderThenRefundsACapturedIntent() {
        val results = mutableListOf<Any>()
        fun refund(paymentIntent: String) = CreateTerminalRefundOperation(
            CreateTerminalRefundRequest(payment_intent = paymentIntent, amount = 500),
            object : CreateTerminalRefundCallback {
                override fun onSuccess(response: CreateTerminalRefundResponse) { results += response.amount to response.status }
                override fun onFailure(e: TerminalException) { results += e.errorCode }
            },
            repository, TerminalOperationExceptionHandler { }, loggers.create(CreateTerminalRefundOperation::class),
            DefaultTerminalSessionRepository(loggers.create(CreateTerminalRefundOperation::class)),
        ).run()

        refund("pi_1")
        activate()
        val secret = merchant("/v1/payment_intents", """{"amount": 1250, "currency": "usd"}""", "client_secret")
        val intent = repository.confirmPaymentIntent(repository.retrievePaymentIntent(secret), card("4242424242424242"))
        merchant(BackendPaths.capturePaymentIntent(intent.id!!), "{}", "status")
        refund(intent.id!!)
        assertEquals(listOf(TerminalErrorCode.NOT_CONNECTED_TO_READER, 500L to "succeeded"), results)
    }

    @Test
    fun giftCardIsDeactivatedOnceThenDeclined() {
        activate()
        val response = repository.createAndDeactivateGiftCard(card("6000000000001234"), GiftCardBrand.SVS, null)
        assertEquals("1234", response.giftCard.last4)
        assertEquals(0L, response.operation.deactivation!!.balance!!.amount)
        try {
            repository.createAndDeactivateGiftCard(card("6000000000001234"), GiftCardBrand.SVS, null)
            fail("a deactivated card is deactivated again")
        } catch (e: TerminalException) {
            assertEquals(TerminalErrorCode.DECLINED_BY_STRIPE_API to "card_not_activated", e.errorCode to e.apiError?.declineCode)
        }
        expect(TerminalErrorCode.INVALID_REQUIRED_PARAMETER) {
            try {
                repository.createAndDeactivateGiftCard(PaymentMethodData.CardPresent("9F02060000000012"), GiftCardBrand.SVS, null)
            } catch (e: GiftCardCreationException) {
                throw e.cause as TerminalException
            }
        }
    }

    private fun expect(code: TerminalErrorCode, call: () -> Unit) {
        try {
            call()
            fail("expected $code")
        } catch (e: TerminalException) {
            assertEquals(code, e.errorCode)
        }
    }
}
