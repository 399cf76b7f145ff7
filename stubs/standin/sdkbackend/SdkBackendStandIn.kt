// Stand-in for the payments SDK's own backend (the REST API that the SDK's repositories call).
// An HTTP server on 127.0.0.1 with in-memory state: it issues connection tokens, activates readers
// at locations, and creates, retrieves by client secret, confirms, cancels, captures and refunds
// PaymentIntents, and makes gift cards of read cards and deactivates them. A confirm reads the card number from the collected card's EMV data (tag 5A) and
// declines numbers that end in 0002. The paths are the main code's BackendPaths; bodies and
// answers are JSON.
package standin.sdkbackend

import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class SdkBackendStandIn(
    /** The secret key that the merchant's own backend presents (Bearer). */
    val secretKey: String = "sk_test_" + random(),
    port: Int = 0,
) {
    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val connectionTokens = mutableSetOf<String>()
    private val sessionTokens = mutableMapOf<String, String>() // session token -> reader id
    private val locations = linkedMapOf<String, JsonObject>()
    private val readers = mutableMapOf<String, JsonObject>()
    private val intents = mutableMapOf<String, JsonObject>()
    private val giftCards = mutableMapOf<String, JsonObject>() // gift card id -> card

    /** The location that exists from the start. */
    val defaultLocationId: String = createLocation("Stand-in store")

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> synchronized(this) { serve(exchange) } }
    }

    fun start(): SdkBackendStandIn = apply { server.start() }

    fun stop() = server.stop(0)

    fun createLocation(displayName: String): String {
        val id = "tml_" + random()
        locations[id] = buildJsonObject {
            put("id", id); put("object", "terminal.location"); put("display_name", displayName)
        }
        return id
    }

    private fun serve(exchange: HttpExchange) {
        val (status, answer) = try {
            200 to route(exchange.requestMethod, exchange.requestURI.path, exchange)
        } catch (e: ApiError) {
            e.status to buildJsonObject {
                put("error", buildJsonObject { put("code", e.code); put("message", e.message) })
            }
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, exchange: HttpExchange): JsonObject {
        val auth = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val body = exchange.requestBody.readBytes().decodeToString()
            .let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it).jsonObject }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val parts = path.removePrefix(BackendPaths.PAYMENT_INTENTS).trim('/').split('/')
        return when {
            method == "POST" && path == BackendPaths.CONNECTION_TOKENS -> {
                requireSecretKey(auth)
                val location = body.string("location")?.also { location(it) }
                val secret = "pst_test_" + random()
                connectionTokens += secret
                buildJsonObject {
                    put("object", "terminal.connection_token"); put("secret", secret)
                    location?.let { put("location", it) }
                }
            }
            method == "POST" && path == BackendPaths.LOCATIONS -> {
                requireSecretKey(auth)
                location(createLocation(body.string("display_name") ?: "Location"))
            }
            method == "GET" && path == BackendPaths.LOCATIONS -> {
                requireReaderOrKey(auth)
                buildJsonObject { put("object", "list"); put("data", kotlinx.serialization.json.JsonArray(locations.values.toList())) }
            }
            method == "GET" && path.startsWith(BackendPaths.LOCATIONS + "/") -> {
                requireReaderOrKey(auth)
                location(path.substringAfterLast('/'))
            }
            method == "POST" && path == BackendPaths.ACTIVATE_READER -> activate(auth, body)
            method == "POST" && path == BackendPaths.PAYMENT_INTENTS -> {
                requireSecretKey(auth)
                createIntent(body)
            }
            path.startsWith(BackendPaths.PAYMENT_INTENTS + "/") -> {
                val intent = intents[parts[0]] ?: throw ApiError(404, "resource_missing", "No such payment_intent: ${parts[0]}")
                val action = parts.getOrNull(1)
                if (action == "capture") requireSecretKey(auth) else {
                    requireReaderOrKey(auth)
                    if (auth != secretKey) requireClientSecret(intent, query["client_secret"] ?: body.string("client_secret"))
                }
                when (method to action) {
                    "GET" to null -> intent
                    "POST" to "confirm" -> confirm(intent, body)
                    "POST" to "cancel" -> cancel(intent)
                    "POST" to "capture" -> capture(intent, body)
                    else -> throw ApiError(404, "unknown_path", "Unknown path $method $path")
                }
            }
            method == "POST" && path == BackendPaths.REFUNDS -> refund(auth, body)
            method == "POST" && path == BackendPaths.GIFT_CARDS -> createGiftCard(auth, body)
            method == "POST" && path.startsWith(BackendPaths.GIFT_CARDS + "/") && path.endsWith("/deactivate") ->
                deactivateGiftCard(auth, path.removePrefix(BackendPaths.GIFT_CARDS + "/").substringBefore('/'), body)
            else -> throw ApiError(404, "unknown_path", "Unknown path $method $path")
        }
    }

    private fun location(id: String) =
        locations[id] ?: throw ApiError(404, "resource_missing", "No such location: $id")

    private fun requireSecretKey(auth: String?) {
        if (auth != secretKey) throw ApiError(401, "unauthorized", "A valid secret key is required")
    }

    private fun requireReaderOrKey(auth: String?) {
        if (auth != secretKey && auth !in sessionTokens) {
            throw ApiError(401, "unauthorized", "A secret key or an activated reader's session token is required")
        }
    }

    private fun requireClientSecret(intent: JsonObject, clientSecret: String?) {
        if (clientSecret != intent.string("client_secret")) {
            throw ApiError(400, "invalid_client_secret", "The client secret does not match the payment_intent")
        }
    }

    private fun activate(auth: String?, body: JsonObject): JsonObject {
        if (auth == null || !connectionTokens.remove(auth)) {
            throw ApiError(401, "invalid_connection_token", "The connection token is unknown or already used")
        }
        val locationId = body.string("location") ?: throw ApiError(400, "parameter_missing", "location is required")
        val location = location(locationId)
        val readerId = "tmr_" + random()
        val reader = buildJsonObject {
            put("id", readerId); put("object", "terminal.reader"); put("location", locationId)
            put("serial_number", body.string("serial_number") ?: readerId)
            put("device_type", body.string("device_type") ?: "unknown")
            put("label", body.string("label") ?: readerId)
            put("livemode", false)
        }
        readers[readerId] = reader
        val sessionToken = "rst_" + random()
        sessionTokens[sessionToken] = readerId
        return buildJsonObject {
            put("reader", reader); put("location", location); put("session_token", sessionToken)
            put("account_id", "acct_standin")
        }
    }

    private fun createIntent(body: JsonObject): JsonObject {
        val amount = body["amount"]?.jsonPrimitive?.longOrNull
            ?.takeIf { it > 0 } ?: throw ApiError(400, "parameter_invalid_integer", "amount must be a positive integer")
        val id = "pi_" + random()
        return save(buildJsonObject {
            put("id", id); put("object", "payment_intent"); put("amount", amount)
            put("currency", body.string("currency") ?: "usd")
            put("capture_method", body.string("capture_method") ?: "manual")
            put("status", "requires_payment_method")
            put("client_secret", id + "_secret_" + random())
            put("payment_method_types", kotlinx.serialization.json.JsonArray(listOf(JsonPrimitive("card_present"))))
            put("created", System.currentTimeMillis() / 1000); put("livemode", false)
            put("amount_received", 0)
        })
    }

    private fun confirm(intent: JsonObject, body: JsonObject): JsonObject {
        requireStatus(intent, "requires_payment_method", "requires_confirmation")
        val method = body["payment_method"] as? JsonObject
            ?: throw ApiError(400, "parameter_missing", "payment_method is required")
        val card = method["card_present"] as? JsonObject
        val number = card?.string("number") ?: card?.string("emv_data")?.let { tlvValue(it, "5A")?.trimEnd('F', 'f') }
        if (number != null && number.endsWith("0002")) {
            throw ApiError(402, "card_declined", "The card was declined")
        }
        val brand = when (number?.firstOrNull()) { '4' -> "visa"; '5' -> "mastercard"; '3' -> "amex"; null -> null; else -> "unknown" }
        val manual = intent.string("capture_method") == "manual"
        return save(intent.with(
            "payment_method" to JsonObject(method.filterKeys { it != "card_present" } +
                ("last4" to JsonPrimitive(number?.takeLast(4))) + ("brand" to JsonPrimitive(brand))),
            "status" to JsonPrimitive(if (manual) "requires_capture" else "succeeded"),
            "amount_received" to JsonPrimitive(if (manual) 0 else intent.long("amount")),
        ))
    }

    private fun cancel(intent: JsonObject): JsonObject {
        requireStatus(intent, "requires_payment_method", "requires_confirmation", "requires_capture", "requires_action")
        return save(intent.with("status" to JsonPrimitive("canceled")))
    }

    private fun capture(intent: JsonObject, body: JsonObject): JsonObject {
        requireStatus(intent, "requires_capture")
        val amount = body["amount_to_capture"]?.jsonPrimitive?.longOrNull ?: intent.long("amount")
        if (amount > intent.long("amount")) throw ApiError(400, "amount_too_large", "amount_to_capture exceeds the amount")
        return save(intent.with("status" to JsonPrimitive("succeeded"), "amount_received" to JsonPrimitive(amount)))
    }

    private fun refund(auth: String?, body: JsonObject): JsonObject {
        requireReaderOrKey(auth)
        val intent = intents[body.string("payment_intent")]
            ?: throw ApiError(404, "resource_missing", "No such payment_intent: ${body.string("payment_intent")}")
        requireStatus(intent, "succeeded")
        val amount = body["amount"]?.jsonPrimitive?.longOrNull ?: intent.long("amount_received")
        if (amount > intent.long("amount_received")) throw ApiError(400, "amount_too_large", "The refund exceeds the amount received")
        return buildJsonObject {
            put("id", "re_" + random()); put("object", "refund"); put("amount", amount)
            put("payment_intent", intent.string("id")); put("status", "succeeded")
        }
    }

    /** The gift card of the read card's number (one per number), active when first made. */
    private fun createGiftCard(auth: String?, body: JsonObject): JsonObject {
        requireReaderOrKey(auth)
        val emvData = (body["card_present"] as? JsonObject)?.string("emv_data")
        val number = emvData?.let { tlvValue(it, "5A")?.trimEnd('F', 'f') }
            ?: throw ApiError(400, "parameter_missing", "card_present.emv_data with a card number is required")
        giftCards.values.firstOrNull { it.string("number") == number }?.let { return it }
        val expiry = tlvValue(emvData, "5F24") // YYMMDD
        val card = buildJsonObject {
            put("id", "gc_" + random()); put("object", "gift_card"); put("brand", body.string("brand") ?: "unknown")
            put("number", number); put("last4", number.takeLast(4)); put("bin", number.take(6))
            expiry?.let { put("exp_month", it.substring(2, 4).toInt()); put("exp_year", 2000 + it.substring(0, 2).toInt()) }
            put("status", "active")
        }
        giftCards[card.string("id")!!] = card
        return card
    }

    private fun deactivateGiftCard(auth: String?, id: String, body: JsonObject): JsonObject {
        requireReaderOrKey(auth)
        val card = giftCards[id] ?: throw ApiError(404, "resource_missing", "No such gift_card: $id")
        if (card.string("status") != "active") throw ApiError(402, "card_not_activated", "The gift card is not active")
        giftCards[id] = card.with("status" to JsonPrimitive("inactive"))
        return buildJsonObject {
            put("id", "gco_" + random()); put("object", "gift_card_operation"); put("gift_card", id)
            put("type", "deactivation"); put("status", "succeeded")
            put("deactivation", buildJsonObject { put("balance", buildJsonObject { put("amount", 0); put("currency", "usd") }) })
            body.string("on_behalf_of")?.let { put("on_behalf_of", it) }
        }
    }

    /** The value of [tag] in TLV hex (one- or two-byte tags, one-byte lengths), as hex. */
    private fun tlvValue(hex: String, tag: String): String? {
        var i = 0
        while (i + 4 <= hex.length) {
            val tagLength = if (hex.substring(i, i + 2).toInt(16) and 0x1F == 0x1F) 4 else 2
            val length = hex.substring(i + tagLength, i + tagLength + 2).toInt(16) * 2
            val start = i + tagLength + 2
            if (hex.substring(i, i + tagLength).equals(tag, ignoreCase = true)) return hex.substring(start, start + length)
            i = start + length
        }
        return null
    }

    private fun requireStatus(intent: JsonObject, vararg allowed: String) {
        val status = intent.string("status")
        if (status !in allowed) {
            throw ApiError(400, "payment_intent_unexpected_state", "The payment_intent's status is $status")
        }
    }

    private fun save(intent: JsonObject): JsonObject = intent.also { intents[it.string("id")!!] = it }

    private fun JsonObject.with(vararg changes: Pair<String, JsonElement>) = JsonObject(this + changes)

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.long(key: String): Long = this[key]!!.jsonPrimitive.longOrNull ?: 0

    companion object {
        private fun random() = UUID.randomUUID().toString().replace("-", "").take(16)

        /** Starts the stand-in on the port given (or any free one) and prints its URL and key. */
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = SdkBackendStandIn(port = args.firstOrNull()?.toInt() ?: 0).start()
            println("SDK backend stand-in on ${standIn.baseUrl}, secret key ${standIn.secretKey}, location ${standIn.defaultLocationId}")
        }
    }
}
