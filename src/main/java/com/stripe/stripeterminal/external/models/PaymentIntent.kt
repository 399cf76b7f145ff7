package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payment as the backend holds it; the app retrieves, collects and confirms it through the SDK.
 */
@Serializable
data class PaymentIntent(
    val id: String? = null,
    val amount: Long = 0,
    val currency: String? = null,
    val status: PaymentIntentStatus? = null,
    @SerialName("client_secret")
    val clientSecret: String? = null,
    @SerialName("payment_method_types")
    val paymentMethodTypes: List<String> = emptyList(),
    @SerialName("next_action")
    val nextAction: NextAction? = null,
    val created: Long = 0,
    val livemode: Boolean = false,
) : java.io.Serializable

@Serializable
enum class PaymentIntentStatus {
    @SerialName("requires_payment_method") REQUIRES_PAYMENT_METHOD,
    @SerialName("requires_confirmation") REQUIRES_CONFIRMATION,
    @SerialName("requires_action") REQUIRES_ACTION,
    @SerialName("processing") PROCESSING,
    @SerialName("requires_capture") REQUIRES_CAPTURE,
    @SerialName("canceled") CANCELED,
    @SerialName("succeeded") SUCCEEDED,
}

/**
 * A setup intent, known here by its id.
 */
@Serializable
data class SetupIntent(val id: String) : java.io.Serializable
