package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Reads the QR code of a non-card payment method from a PaymentIntent's next action. The action's
 * type names the object that holds it ("wechat_pay_display_qr_code" -> its image URLs and expiry);
 * a type that is neither "display_qr_code" nor prefixed by the payment method's name gives null.
 */
class NextActionsImageProvider {
    /** The PNG image of the QR code (else a plain image URL), or null. */
    fun getNonCardPaymentMethodTypeAndImageUrl(nextAction: NextAction, paymentMethodType: PaymentMethodType): String? =
        qrCode(nextAction, paymentMethodType)?.let { it.text("imageUrlPng") ?: it.text("imageUrl") }

    fun getNonCardPaymentMethodSvgImageUrl(nextAction: NextAction, paymentMethodType: PaymentMethodType): String? =
        qrCode(nextAction, paymentMethodType)?.text("imageUrlSvg")

    /** expires_at is in seconds, as the backend writes it; the answer is in milliseconds. */
    fun getQrCodeExpirationMs(nextAction: NextAction): Long? =
        qrCode(nextAction, null)?.let { (it["expiresAt"] as? JsonPrimitive)?.longOrNull }?.times(1000)

    private fun qrCode(nextAction: NextAction, paymentMethodType: PaymentMethodType?): JsonObject? {
        val type = nextAction.type ?: return null
        if (paymentMethodType != null && type != "display_qr_code" && !type.startsWith(paymentMethodType.typeName + "_")) return null
        val key = type.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercaseChar() } }.joinToString("")
        return nextAction.fields[key] as? JsonObject
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
}
