package com.stripe.stripeterminal.internal.common.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request

/** The backend answered with an error (`{"error": {"code", "message"}}`) or could not be reached. */
class ApiException(val httpStatus: Int, val code: String?, message: String, cause: Throwable? = null) :
    Exception(message, cause)

/** Runs the SDK backend's requests over okhttp and reads their JSON answers. */
class ApiClient(private val httpClient: OkHttpClient = OkHttpClient()) {
    fun execute(request: Request): JsonObject {
        val (status, text) = try {
            httpClient.newCall(request).execute().use { it.code to it.body.string() }
        } catch (e: java.io.IOException) {
            throw ApiException(0, null, "The backend can't be reached: ${e.message}", e)
        }
        val answer = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
            ?: throw ApiException(status, null, "The backend's answer is not a JSON object (HTTP $status)")
        if (status !in 200..299) {
            val error = answer["error"] as? JsonObject
            throw ApiException(
                status,
                (error?.get("code") as? JsonPrimitive)?.content,
                (error?.get("message") as? JsonPrimitive)?.content ?: "HTTP $status",
            )
        }
        return answer
    }
}
