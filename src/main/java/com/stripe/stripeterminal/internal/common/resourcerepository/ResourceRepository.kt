package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse

/** Hears of each reader's activation (the repositories keep its session token). */
interface ReaderActivationListener {
    fun onReaderActivated(connectionConfiguration: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse)
}

/** The SDK's calls to its backend, whichever way they travel (directly, or through the reader). */
interface ResourceRepository : ReaderActivationListener {
    /** Registers [reader] at the configuration's location. */
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateReaderResponse

    fun retrievePaymentIntent(clientSecret: String): PaymentIntent

    /** Confirms with what the reader collected; declines throw DECLINED_BY_STRIPE_API. */
    fun confirmPaymentIntent(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData): PaymentIntent

    fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent

    /** Refunds a succeeded PaymentIntent, without a card. */
    fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse

    /**
     * Makes a gift card of [brand] from the card that the reader read, then deactivates it. A
     * card the backend can't make a gift card of throws GiftCardCreationException.
     */
    fun createAndDeactivateGiftCard(paymentMethodData: PaymentMethodData, brand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse
}
