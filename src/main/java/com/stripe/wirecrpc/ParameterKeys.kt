package com.stripe.wirecrpc

/**
 * Nests a parameter key in its context, as form-encoded bodies and query strings do:
 * "id".wrapWith("payment_intent") is "payment_intent[id]". An empty context leaves the key as it is.
 */
fun String.wrapWith(context: String): String = if (context.isEmpty()) this else "$context[$this]"
