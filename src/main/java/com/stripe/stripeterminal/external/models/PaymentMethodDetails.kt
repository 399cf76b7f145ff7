package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Details of a payment method, with one nullable property per supported payment method type.
 */
@Serializable
data class PaymentMethodDetails(
    val type: PaymentMethodType? = null,

    @SerialName("card")
    val cardDetails: CardDetails? = null,

    @SerialName("cardPresent")
    val cardPresentDetails: CardPresentDetails? = null,

    @SerialName("interacPresent")
    val interacPresentDetails: CardPresentDetails? = null,

    @SerialName("wechatPay")
    val wechatPayDetails: WechatPayDetails? = null,

    @SerialName("affirm")
    val affirmDetails: AffirmDetails? = null,

    @SerialName("demoPay")
    internal val demoPayDetails: DemoPayDetails? = null,

    @SerialName("klarna")
    val klarnaDetails: KlarnaDetails? = null,

    @SerialName("paynow")
    val paynowDetails: PaynowDetails? = null,

    @SerialName("paypay")
    val paypayDetails: PaypayDetails? = null,

    @SerialName("giftCard")
    val giftCardDetails: GiftCardDetails? = null
) : JavaSerializable
