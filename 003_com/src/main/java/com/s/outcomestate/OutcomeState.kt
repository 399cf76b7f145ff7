package com.s.outcomestate

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.s.util.toDebugString

data class OutcomeState internal constructor(
    val entryPointModel: com.talrolio.mpos.sdk.cardreader.entrypoint.model.Build,
    var outcomeRequest: UiRequest?,
    var pendingRequest: UiRequest?,
    val selectable: Boolean,
    val timeoutMillis: Long = 30000L
) {
    override fun toString(): String = toDebugString()
}
