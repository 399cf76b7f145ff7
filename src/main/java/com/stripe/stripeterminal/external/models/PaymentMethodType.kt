package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kinds of payment method; [typeName] is the backend's name. The non-card kinds are paid
 * through a QR code or a redirect instead of a card.
 */
@Serializable
enum class PaymentMethodType(val typeName: String, private val isNonCard: Boolean) {
    @SerialName("card_present") CARD_PRESENT("card_present", false),
    @SerialName("card") CARD("card", false),
    @SerialName("interac_present") INTERAC_PRESENT("interac_present", false),
    @SerialName("gift_card") GIFT_CARD("gift_card", false),
    @SerialName("wechat_pay") WECHAT_PAY("wechat_pay", true),
    @SerialName("affirm") AFFIRM("affirm", true),
    @SerialName("demo_pay") DEMO_PAY("demo_pay", true),
    @SerialName("paynow") PAYNOW("paynow", true),
    @SerialName("paypay") PAYPAY("paypay", true),
    @SerialName("klarna") KLARNA("klarna", true);

    fun isNonCardPaymentMethod(): Boolean = isNonCard

    companion object {
        @JvmStatic
        fun fromTypeName(typeName: String): PaymentMethodType? = entries.firstOrNull { it.typeName == typeName }
    }
}
