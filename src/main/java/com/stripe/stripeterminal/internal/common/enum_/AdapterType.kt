package com.stripe.stripeterminal.internal.common.enum_

/**
 * The kind of adapter an operation runs on.
 */
enum class AdapterType { BBPOS, EMBEDDED, REMOTE, TAP_TO_PAY }
