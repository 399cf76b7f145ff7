package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the SDK backend's requests: BackendPaths under the base URL that the setting names, a
 * JSON body, and the bearer token (a connection token to activate, else the reader's session
 * token).
 */
class ApiRequestFactory(private val baseUrl: () -> String = BackendPaths::baseUrl) {
    fun activateReader(
        connectionToken: String,
        serialNumber: String,
        deviceType: String,
        locationId: String?,
    ): Request = post(BackendPaths.ACTIVATE_READER, connectionToken, buildJsonObject {
        put("serial_number", serialNumber)
        put("device_type", deviceType)
        locationId?.let { put("location", it) }
    })

    fun retrieveLocation(sessionToken: String, locationId: String): Request =
        get(BackendPaths.location(locationId), sessionToken)

    fun retrievePaymentIntent(sessionToken: String, clientSecret: String): Request =
        get(BackendPaths.paymentIntent(BackendPaths.paymentIntentIdOf(clientSecret)), sessionToken, clientSecret)

    /** [paymentMethod] is what the reader collected, e.g. `{"type": "card_present", ...}`. */
    fun confirmPaymentIntent(sessionToken: String, clientSecret: String, paymentMethod: JsonObject): Request =
        post(BackendPaths.confirmPaymentIntent(BackendPaths.paymentIntentIdOf(clientSecret)), sessionToken, buildJsonObject {
            put("client_secret", clientSecret)
            put("payment_method", paymentMethod)
        })

    fun cancelPaymentIntent(sessionToken: String, clientSecret: String): Request =
        post(BackendPaths.cancelPaymentIntent(BackendPaths.paymentIntentIdOf(clientSecret)), sessionToken, buildJsonObject {
            put("client_secret", clientSecret)
        })

    fun createRefund(sessionToken: String, paymentIntentId: String, amount: Long?): Request =
        post(BackendPaths.REFUNDS, sessionToken, buildJsonObject {
            put("payment_intent", paymentIntentId)
            amount?.let { put("amount", it) }
        })

    fun createGiftCard(sessionToken: String, emvData: String, brand: String, onBehalfOf: String?): Request =
        post(BackendPaths.GIFT_CARDS, sessionToken, buildJsonObject {
            put("brand", brand)
            put("card_present", buildJsonObject { put("emv_data", emvData) })
            onBehalfOf?.let { put("on_behalf_of", it) }
        })

    fun deactivateGiftCard(sessionToken: String, giftCardId: String, onBehalfOf: String?): Request =
        post(BackendPaths.deactivateGiftCard(giftCardId), sessionToken, buildJsonObject {
            onBehalfOf?.let { put("on_behalf_of", it) }
        })

    private fun get(path: String, token: String, clientSecret: String? = null): Request {
        val url = (baseUrl().trimEnd('/') + path).toHttpUrl().newBuilder()
            .apply { clientSecret?.let { addQueryParameter("client_secret", it) } }
            .build()
        return Request.Builder().url(url).header("Authorization", "Bearer $token").get().build()
    }

    private fun post(path: String, token: String, body: JsonObject): Request =
        Request.Builder()
            .url(baseUrl().trimEnd('/') + path)
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody(JSON))
            .build()

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
