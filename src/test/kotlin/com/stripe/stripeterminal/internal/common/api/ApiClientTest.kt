package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import standin.sdkbackend.SdkBackendStandIn

class ApiClientTest {
    private val backend = SdkBackendStandIn().start()
    private val client = ApiClient()
    private val requests = ApiRequestFactory { backend.baseUrl }

    @After
    fun stop() = backend.stop()

    /** What the merchant's backend does with its secret key. */
    private fun merchant(path: String, body: JsonObject): JsonObject = client.execute(
        Request.Builder().url(backend.baseUrl + path).header("Authorization", "Bearer ${backend.secretKey}")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
    )

    private fun JsonObject.text(key: String) = this[key]!!.jsonPrimitive.content

    @Test
    fun activatedReaderRetrievesConfirmsAndCancelsByClientSecret() {
        val token = merchant(BackendPaths.CONNECTION_TOKENS, JsonObject(emptyMap())).text("secret")
        val activation = client.execute(requests.activateReader(token, "SIM-1", "tap_to_pay", backend.defaultLocationId))
        val session = activation.text("session_token")
        val secret = merchant(BackendPaths.PAYMENT_INTENTS, buildJsonObject { put("amount", 1250) }).text("client_secret")

        assertEquals("requires_payment_method", client.execute(requests.retrievePaymentIntent(session, secret)).text("status"))
        val card = buildJsonObject {
            put("type", "card_present"); put("card_present", buildJsonObject { put("number", "4242424242424242") })
        }
        val confirmed = client.execute(requests.confirmPaymentIntent(session, secret, card))
        assertEquals("requires_capture", confirmed.text("status"))
        assertEquals(JsonPrimitive("4242"), (confirmed["payment_method"] as JsonObject)["last4"])
        assertEquals("canceled", client.execute(requests.cancelPaymentIntent(session, secret)).text("status"))
        // A connection token activates once only.
        assertApiError("invalid_connection_token") { client.execute(requests.activateReader(token, "SIM-1", "tap_to_pay", null)) }
        assertApiError("invalid_client_secret") { client.execute(requests.retrievePaymentIntent(session, secret + "x")) }
    }

    private fun assertApiError(code: String, call: () -> Unit) {
        try {
            call()
            fail("expected $code")
        } catch (e: ApiException) {
            assertEquals(code, e.code)
        }
    }
}
