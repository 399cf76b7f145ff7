package com.stripe.terminal.api

import kotlinx.serialization.json.JsonObject

/** The backend's answer to a reader's activation: the reader's id, its location and the session tokens. */
data class ActivateReaderResponse(
    val readerId: String?,
    /** The location as the backend gives it. */
    val location: JsonObject?,
    val accountId: String?,
    val sessionToken: String?,
    val sdkRpcSessionToken: String? = null,
    val readerRpcSessionToken: String? = null,
    val canonicalReaderVersion: String? = null,
)
