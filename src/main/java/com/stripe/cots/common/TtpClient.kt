package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.currency.Amount
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.Flow

/**
 * The Tap to Pay reader as the SDK's adapter sees it: DefaultTtpClient reaches the Tap to Pay
 * service, SimulatedTtpClient plays it in-process.
 */
interface TtpClient {
    /** Emits true when the reader goes away. */
    val disconnectFlow: Flow<Boolean>

    suspend fun discoverReader(): TtpDiscoverReaderResponse

    fun checkDeviceCompatibility(): TtpError?

    fun initializeKeys()

    suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse

    suspend fun disconnectReader()

    suspend fun updateReader(): TtpUpdateReaderResponse

    suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse

    suspend fun cancelCollectPaymentMethod()

    suspend fun collectPin(amount: Amount): TtpCollectPinResponse

    suspend fun killAidlServer(delayMs: Long)

    suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData
    ): TtpHandleNonCardPaymentMethodConfirmationResponse

    suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)

    suspend fun onCollectPaymentMethodApiError()

    suspend fun selectDynamicCurrencyConversion(
        dynamicCurrencyConversionData: DynamicCurrencyConversionData
    ): TtpSelectDynamicCurrencyConversionResponse

    suspend fun updateSessionTokens(sessionToken: String, sdkRpcSessionToken: String, readerRpcSessionToken: String)

    suspend fun setEndToEndTestParameters(fakedPaymentMethodName: String)
}
