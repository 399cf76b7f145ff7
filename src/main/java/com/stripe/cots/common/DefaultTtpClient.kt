/*
 * DefaultTtpClient implements TtpClient by turning each call into a request to a separate service,
 * made through TtpConnectionManager.makeRequest. Each request pairs a TtpServiceRequestName with a
 * request message and the matching response ADAPTER, which decodes the reply into the typed
 * response. Domain values such as Amount, collection parameters, charge attempts and
 * currency-conversion data are flattened into request fields: amounts become a value plus a
 * currency name, and enums become their names. Device compatibility and key initialization are
 * handled locally by PreFlightChecks, and disconnecting calls connectionManager.disconnect rather
 * than sending a request. The class keeps no state of its own beyond its four constructor
 * dependencies.
 */
package com.stripe.cots.common

import android.content.Context

import com.stripe.cots.aidlservice.TtpActivateReaderRequest
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinRequest
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationRequest
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpKillAidlServerRequest
import com.stripe.cots.aidlservice.TtpKillAidlServerResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorRequest
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorResponse
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionRequest
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpSetEndToEndTestParametersRequest
import com.stripe.cots.aidlservice.TtpSetEndToEndTestParametersResponse
import com.stripe.cots.aidlservice.TtpTransactionDataObject
import com.stripe.cots.aidlservice.TtpUpdateReaderRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData

import kotlinx.coroutines.flow.Flow

import okio.ByteString.Companion.toByteString

/**
 * The connection manager owns the service connection; this class only builds requests for it. The
 * logger is used only when disconnecting.
 */
class DefaultTtpClient(
  private val context: Context,
  private val preFlightChecks: PreFlightChecks,
  private val connectionManager: TtpConnectionManager,
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : TtpClient {
  /**
   * This is the manager's own flow object, not a wrapper, so collectors observe whatever the
   * connection manager emits.
   */
  override val disconnectFlow: Flow<Boolean> = connectionManager.disconnectFlow

  override suspend fun discoverReader(): TtpDiscoverReaderResponse {
    // makeRequest's result type follows the adapter passed in, so the request name, request
    // message and adapter must all belong to the same call.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.DISCOVER_READER,
      data = TtpDiscoverReaderRequest(),
      adapter = TtpDiscoverReaderResponse.ADAPTER
    )
  }

  override fun checkDeviceCompatibility(): TtpError? {
    // This check runs before any pre-flight check, so an unsupported application gets
    // DISCOVERY_DEBUG_NOT_ALLOWED whatever the device would report.
    if (context.isApplicationUnsupported) {
      return TtpError.DISCOVERY_DEBUG_NOT_ALLOWED
    }
    // The result is null only when getDeviceCompatibility itself returns null.
    return preFlightChecks.getDeviceCompatibility()
  }

  override fun initializeKeys() {
    // This runs locally through PreFlightChecks and sends nothing to the service.
    preFlightChecks.initialize()
  }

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
    // Some names change on the way into the request: deviceUuid becomes deviceUUID, countryCode
    // becomes readerCountryCode, and readerRpcSessionToken becomes readerSessionToken.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.ACTIVATE_READER,
      data = TtpActivateReaderRequest(
        sessionToken = sessionToken,
        sdkRpcSessionToken = sdkRpcSessionToken,
        clientType = clientType,
        clientVersion = clientVersion,
        deviceUUID = deviceUuid,
        readerCountryCode = countryCode,
        readerSessionToken = readerRpcSessionToken,
        accountId = accountId,
        localeConfig = localeConfig,
      ),
      adapter = TtpActivateReaderResponse.ADAPTER
    )
  }

  override suspend fun disconnectReader() {
    // The log line is written before disconnect is called.
    logger.d("disconnectReader")
    connectionManager.disconnect()
  }

  override suspend fun updateReader(): TtpUpdateReaderResponse {
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.UPDATE_READER,
      data = TtpUpdateReaderRequest(),
      adapter = TtpUpdateReaderResponse.ADAPTER
    )
  }


  override suspend fun collectPaymentMethod(
    parameters: TtpCollectionParameters
  ): TtpCollectPaymentMethodResponse {
    // map keeps the entries in their original order, and each raw byte value is wrapped as an okio
    // ByteString for the message. An empty tlvEntries list yields an empty transactionDataObjects
    // list.
    val tlvObjects = parameters.tlvEntries.map { entry ->
      TtpTransactionDataObject(
        scriptTag = entry.tag,
        data_ = entry.value.toByteString(),
      )
    }
    // The amount is split into its numeric value and the currency enum's name. For example, an
    // amount with value 1000 in USD is sent as amount 1000 and currency "USD". routingPriority and
    // connectionType are sent as null when they are absent. Disabled AIDs are reduced to their
    // ids, and payment method types to their typeName strings.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.COLLECT_PAYMENT_METHOD,
      data = TtpCollectPaymentMethodRequest(
        amount = parameters.amount.value,
        currency = parameters.amount.currency.name,
        transactionDataObjects = tlvObjects,
        uxConfig = parameters.uxConfig,
        routingPriority = parameters.routingPriority?.name,
        intentId = parameters.intentId,
        collectionType = parameters.collectionType.name,
        disabledAids = parameters.disabledAids.map { it.id },
        paymentMethodTypes = parameters.paymentMethodTypes.map { it.typeName },
        connectionType = parameters.connectionType?.name,
        merchantDisplayName = parameters.merchantDisplayName,
        requestDynamicCurrencyConversion = parameters.requestDynamicCurrencyConversion,
      ),
      adapter = TtpCollectPaymentMethodResponse.ADAPTER
    )
  }

  override suspend fun cancelCollectPaymentMethod() {
    // The reply is decoded with the cancel adapter but then discarded, so callers learn only
    // whether makeRequest returned.
    connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.CANCEL_COLLECT_PAYMENT_METHOD,
      data = TtpCancelCollectPaymentMethodRequest(),
      adapter = TtpCancelCollectPaymentMethodResponse.ADAPTER
    )
  }

  override suspend fun collectPin(amount: Amount): TtpCollectPinResponse {
    // The amount is sent the same way as in collectPaymentMethod, as its value and its currency
    // name.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.COLLECT_PIN,
      data = TtpCollectPinRequest(
        amount = amount.value,
        currency = amount.currency.name,
      ),
      adapter = TtpCollectPinResponse.ADAPTER
    )
  }

  override suspend fun killAidlServer(delayMs: Long) {
    // These arguments are positional, so their order must match makeRequest's name, data, adapter
    // parameters. delayMs is passed through unchanged.
    connectionManager.makeRequest(
      TtpServiceRequestName.KILL_AIDL_SERVER,
      TtpKillAidlServerRequest(delayMs),
      TtpKillAidlServerResponse.ADAPTER
    )
  }

  override suspend fun handleNonCardPaymentMethodConfirmationResponse(
    data: NonCardPaymentMethodData
  ): TtpHandleNonCardPaymentMethodConfirmationResponse {
    // The payment method type is sent as its typeName, and data.data is mapped to the request's
    // data_ field.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
      data = TtpHandleNonCardPaymentMethodConfirmationRequest(
        paymentMethodType = data.type.typeName,
        data_ = data.data,
        transactionIsRestartable = data.transactionIsRestartable,
      ),
      adapter = TtpHandleNonCardPaymentMethodConfirmationResponse.ADAPTER
    )
  }

  override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
    // The request message comes from chargeAttempt.toProto() rather than being built here. As with
    // the other notification calls, the decoded response is ignored.
    connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.ON_CHARGE_ATTEMPT_CHANGED,
      data = chargeAttempt.toProto(),
      adapter = TtpChargeAttemptChangedResponse.ADAPTER
    )
  }

  override suspend fun onCollectPaymentMethodApiError() {
    // This request carries no fields.
    connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.ON_COLLECT_PAYMENT_METHOD_API_ERROR,
      data = TtpOnCollectPaymentMethodApiErrorRequest(),
      adapter = TtpOnCollectPaymentMethodApiErrorResponse.ADAPTER
    )
  }

  override suspend fun selectDynamicCurrencyConversion(
    dynamicCurrencyConversionData: DynamicCurrencyConversionData
  ): TtpSelectDynamicCurrencyConversionResponse {
    // Every conversion figure is copied across unchanged, and only the amount is split into a
    // value and a currency name. Reader and card countries are optional, so a missing country is
    // sent as a null code.
    return connectionManager.makeRequest(
      serviceRequestName = TtpServiceRequestName.SELECT_DYNAMIC_CURRENCY_CONVERSION,
      data = TtpSelectDynamicCurrencyConversionRequest(
        processedAmount = dynamicCurrencyConversionData.amount.value,
        processedCurrency = dynamicCurrencyConversionData.amount.currency.name,
        transactionFxRate = dynamicCurrencyConversionData.transactionFxRate,
        transactionMarkupPercent = dynamicCurrencyConversionData.transactionMarkupPercent,
        cardholderRate = dynamicCurrencyConversionData.cardholderRate,
        referenceFxRate = dynamicCurrencyConversionData.referenceFxRate,
        referenceMarkupPercent = dynamicCurrencyConversionData.referenceMarkupPercent,
        fxAsOf = dynamicCurrencyConversionData.fxAsOf,
        setupFutureUsage = dynamicCurrencyConversionData.setupFutureUsage,
        requestIncrementalAuth = dynamicCurrencyConversionData.requestIncrementalAuth,
        requestExtendedAuth = dynamicCurrencyConversionData.requestExtendedAuth,
        readerCountryCode = dynamicCurrencyConversionData.readerCountry?.name,
        cardCountryCode = dynamicCurrencyConversionData.cardCountry?.name,
      ),
      adapter = TtpSelectDynamicCurrencyConversionResponse.ADAPTER
    )
  }

  override suspend fun updateSessionTokens(
    sessionToken: String,
    sdkRpcSessionToken: String,
    readerRpcSessionToken: String,
  ) {
    // The three tokens keep the same names here as in the request, unlike in activateReader, where
    // readerRpcSessionToken is sent as readerSessionToken.
    connectionManager.makeRequest(
      TtpServiceRequestName.UPDATE_SESSION_TOKENS,
      TtpUpdateSessionTokensRequest(
        sessionToken = sessionToken,
        sdkRpcSessionToken = sdkRpcSessionToken,
        readerRpcSessionToken = readerRpcSessionToken,
      ),
      TtpUpdateSessionTokensResponse.ADAPTER
    )
  }

  override suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String) {
    // fakedPaymentMethodName is passed as the request's only constructor argument, and the
    // response is discarded.
    connectionManager.makeRequest(
      TtpServiceRequestName.SET_END_TO_END_TEST_PARAMETERS,
      TtpSetEndToEndTestParametersRequest(fakedPaymentMethodName),
      TtpSetEndToEndTestParametersResponse.ADAPTER
    )
  }
}
