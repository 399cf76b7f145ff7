// Stand-in for the app's own backend (the point-of-sale server the plugin posts to under
// apiBaseUrl). An HTTP server on 127.0.0.1 that checks the credentials it is given (x-pos-token,
// Cookie or Authorization) and answers the plugin's three calls by asking the SDK backend (or its
// stand-in) over HTTP: a connection token with the location, a PaymentIntent for an order's amount,
// and the capture of that order's PaymentIntent.
package standin.appbackend

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.json.JSONObject

class AppBackendStandIn(
    /** The SDK backend's base URL and the secret key it knows. */
    private val sdkBackendUrl: String,
    private val secretKey: String,
    /** The location whose id goes out with each connection token. */
    private val locationId: String,
    /** The credentials a request must carry, any one of them. */
    private val posToken: String,
    private val cookie: String? = null,
    private val authorization: String? = null,
    port: Int = 0,
) {
    private class Refusal(val status: Int, message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val orderIntents = mutableMapOf<String, String>() // order id -> payment intent id

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
    }

    fun start(): AppBackendStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val (status, answer) = try {
            200 to route(exchange)
        } catch (e: Refusal) {
            e.status to JSONObject().put("success", false).put("error", e.message)
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JSONObject {
        val headers = exchange.requestHeaders
        val authorized = headers.getFirst("x-pos-token") == posToken ||
            (cookie != null && headers.getFirst("Cookie") == cookie) ||
            (authorization != null && headers.getFirst("Authorization") == authorization)
        if (!authorized) throw Refusal(401, "Unauthorized: a valid x-pos-token, cookie or authorization is required.")
        if (exchange.requestMethod != "POST") throw Refusal(405, "Only POST is served.")
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JSONObject() else JSONObject(text)
        val path = exchange.requestURI.path
        val order = Regex("/api/pos/orders/([^/]+)/(payment/initiate|capture)").matchEntire(path)
        return when {
            path == "/api/pos/payment-gateways/stripe-terminal/connection-token" -> {
                val token = sdk("POST", BackendPaths.CONNECTION_TOKENS, JSONObject().put("location", locationId))
                JSONObject().put("success", true).put("connection_token", token.getString("secret"))
                    .put("location_id", locationId)
            }
            order?.groupValues?.get(2) == "payment/initiate" -> {
                val amount = body.optLong("amount_cents", 0)
                if (amount <= 0) throw Refusal(400, "amount_cents is required.")
                val intent = sdk("POST", BackendPaths.PAYMENT_INTENTS,
                    JSONObject().put("amount", amount).put("currency", "usd").put("capture_method", "manual"))
                orderIntents[order.groupValues[1]] = intent.getString("id")
                JSONObject().put("success", true).put("order_id", order.groupValues[1])
                    .put("payment_intent_id", intent.getString("id"))
                    .put("stripe_payment_intent_client_secret", intent.getString("client_secret"))
            }
            order != null -> {
                val checkoutId = body.optString("checkout_id")
                if (orderIntents[order.groupValues[1]] != checkoutId) {
                    throw Refusal(409, "checkout_id does not belong to order ${order.groupValues[1]}.")
                }
                val intent = sdk("POST", BackendPaths.capturePaymentIntent(checkoutId), JSONObject())
                JSONObject().put("success", true).put("order_id", order.groupValues[1])
                    .put("payment_intent_id", checkoutId).put("status", intent.getString("status"))
                    .put("amount_received", intent.getLong("amount_received"))
            }
            else -> throw Refusal(404, "Unknown path $path")
        }
    }

    /** One call to the SDK backend with the secret key; its errors come back as refusals. */
    private fun sdk(method: String, path: String, body: JSONObject): JSONObject {
        val connection = URL(sdkBackendUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $secretKey")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val status = connection.responseCode
        val answer = (if (status >= 400) connection.errorStream else connection.inputStream)
            .use { it.readBytes().decodeToString() }
        val json = JSONObject(answer)
        if (status >= 400) {
            throw Refusal(502, json.optJSONObject("error")?.optString("message") ?: "SDK backend answered HTTP $status")
        }
        return json
    }
}
