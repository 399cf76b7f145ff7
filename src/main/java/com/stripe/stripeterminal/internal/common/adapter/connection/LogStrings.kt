package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.TerminalErrorCode

/** How a disconnect reason reads in log tags. */
fun DisconnectReason.toLogString(): String = name.lowercase()

/** How an error code reads in log tags. */
fun TerminalErrorCode.toLogString(): String = name.lowercase()
