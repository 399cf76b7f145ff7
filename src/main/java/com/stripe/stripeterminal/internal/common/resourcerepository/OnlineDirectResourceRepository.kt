package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCard
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.models.ApiError
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiException
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Request

/**
 * Talks to the backend directly over HTTP (ApiClient, ApiRequestFactory). Activation spends a
 * connection token from the app; once the activation is processed, the session token it gave
 * authorises the calls that follow. Each confirm's outcome goes to the charge attempt manager.
 */
class OnlineDirectResourceRepository(
    private val apiClient: ApiClient,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val apiRequestFactory: ApiRequestFactory,
    private val offlineConfigHelper: OfflineConfigHelper,
    private val offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    private val logWriter: LogWriter,
    private val dispatcher: CoroutineDispatcher,
    private val readerActivationInfoProvider: ReaderActivationInfoProvider,
    private val activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    loggerFactory: LoggerFactory,
) : ResourceRepository {
    private val logger = loggerFactory.create(OnlineDirectResourceRepository::class)
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var sessionToken: String? = null

    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateReaderResponse {
        val info = readerActivationInfoProvider.getInfo(connectionConfiguration)
        val token = info.connectionToken.ifEmpty {
            (activationAuthType as? ActivationAuthType.ConnectionToken)?.token
                ?: throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Online activation needs a connection token")
        }
        val answer = call(
            apiRequestFactory.activateReader(
                token,
                reader.serialNumber.orEmpty(),
                info.connectionType?.name ?: reader.deviceType.name.lowercase(),
                connectionConfiguration.locationId,
            )
        )
        return ActivateReaderResponse(
            readerId = (answer["reader"] as? JsonObject)?.text("id"),
            location = answer["location"] as? JsonObject,
            accountId = answer.text("account_id"),
            sessionToken = answer.text("session_token"),
        )
    }

    override fun onReaderActivated(connectionConfiguration: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse) {
        sessionToken = response.sessionToken
        activeConnectionTypeProvider.onConnecting(connectionConfiguration)
        logger.i("reader activated", "reader_id" to response.readerId)
    }

    override fun retrievePaymentIntent(clientSecret: String): PaymentIntent =
        paymentIntent(call(apiRequestFactory.retrievePaymentIntent(requireSession(), clientSecret)))

    override fun confirmPaymentIntent(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData): PaymentIntent {
        val method = when (paymentMethodData) {
            is PaymentMethodData.CardPresent -> buildJsonObject {
                put("type", "card_present")
                put("card_present", buildJsonObject { put("emv_data", paymentMethodData.emvData) })
            }
            is PaymentMethodData.NonCard -> buildJsonObject { put("type", paymentMethodData.type.typeName) }
        }
        val amount = Amount(paymentIntent.amount, CurrencyCode.valueOf(paymentIntent.currency.orEmpty().uppercase()))
        val answer = try {
            call(apiRequestFactory.confirmPaymentIntent(requireSession(), clientSecret(paymentIntent), method))
        } catch (e: TerminalException) {
            if (e.errorCode == TerminalErrorCode.DECLINED_BY_STRIPE_API) {
                chargeAttemptManager.onChargeAttemptChanged(ChargeAttempt.CompletedAttempt.DeclinedCharge(e.apiError?.declineCode, e.errorMessage))
            }
            throw e
        }
        val card = answer["payment_method"] as? JsonObject
        chargeAttemptManager.onChargeAttemptChanged(
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(card?.text("brand"), card?.text("last4"), amount)
        )
        return paymentIntent(answer)
    }

    override fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent =
        paymentIntent(call(apiRequestFactory.cancelPaymentIntent(requireSession(), clientSecret(paymentIntent))))

    override fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse {
        val answer = call(apiRequestFactory.createRefund(requireSession(), request.payment_intent, request.amount.takeIf { it > 0 }))
        return CreateTerminalRefundResponse(
            id = answer.text("id").orEmpty(),
            amount = (answer["amount"] as? JsonPrimitive)?.content?.toLongOrNull() ?: 0,
            payment_intent = answer.text("payment_intent").orEmpty(),
            status = answer.text("status").orEmpty(),
        )
    }

    override fun createAndDeactivateGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse {
        val session = requireSession()
        val emvData = (paymentMethodData as? PaymentMethodData.CardPresent)?.emvData
            ?: throw GiftCardCreationException("A gift card is made from a read card, not from $paymentMethodData")
        val card = try {
            call(apiRequestFactory.createGiftCard(session, emvData, brand.name.lowercase(), onBehalfOf))
        } catch (e: TerminalException) {
            throw GiftCardCreationException(e.errorMessage, e)
        }
        val giftCard = GiftCard(
            id = card.text("id") ?: throw GiftCardCreationException("The backend made a gift card without an id"),
            last4 = card.text("last4"),
            brand = com.stripe.giftcards.GiftCardBrand.entries.firstOrNull { it.name.equals(card.text("brand"), true) }
                ?: com.stripe.giftcards.GiftCardBrand.UNKNOWN,
            bin = card.text("bin"),
            expMonth = (card["exp_month"] as? JsonPrimitive)?.content?.toIntOrNull(),
            expYear = (card["exp_year"] as? JsonPrimitive)?.content?.toIntOrNull(),
        )
        val answer = call(apiRequestFactory.deactivateGiftCard(session, giftCard.id, onBehalfOf))
        val balance = ((answer["deactivation"] as? JsonObject)?.get("balance") as? JsonObject)?.let {
            GiftCardOperation.BalanceAmount((it["amount"] as? JsonPrimitive)?.content?.toLongOrNull(), it.text("currency"))
        }
        val operation = GiftCardOperation(
            id = answer.text("id"),
            object_ = answer.text("object"),
            gift_card = giftCard.id,
            deactivation = GiftCardOperation.OperationDetail(balance),
            on_behalf_of = answer.text("on_behalf_of"),
            failure_code = answer.text("failure_code"),
        )
        return GiftCardApiResponse(operation, giftCard)
    }

    private fun requireSession(): String =
        sessionToken ?: throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No reader is activated")

    private fun clientSecret(paymentIntent: PaymentIntent): String =
        paymentIntent.clientSecret ?: throw TerminalException(TerminalErrorCode.MISSING_REQUIRED_PARAMETER, "The PaymentIntent has no client secret")

    private fun paymentIntent(answer: JsonObject): PaymentIntent = json.decodeFromJsonElement(PaymentIntent.serializer(), answer)

    private fun call(request: Request): JsonObject = try {
        runBlocking { withContext(dispatcher) { apiClient.execute(request) } }
    } catch (e: ApiException) {
        val code = when {
            e.httpStatus == 402 -> TerminalErrorCode.DECLINED_BY_STRIPE_API
            e.httpStatus == 0 -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
            e.httpStatus in 400..499 -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
            else -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
        }
        throw TerminalException(code, e.message, e, ApiError(e.code, if (code == TerminalErrorCode.DECLINED_BY_STRIPE_API) e.code else null))
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
}
