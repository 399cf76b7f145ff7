/*
 * Holds a candidate list, two UI requests that stay mutable after construction, a selectable flag,
 * and a timeout of 30000 ms unless another is given.
 */
package com.s.outcomestate

import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.shared.util.ObjectFormatter
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList

/**
 * The generated equals and hashCode include both mutable requests, so changing either request
 * changes equality.
 */
internal data class OutcomeState internal constructor(
    val entryPointModel: CandidateList,
    var outcomeRequest: UiRequest?,
    var pendingRequest: UiRequest?,
    val selectable: Boolean,
    val timeoutMillis: Long = 30000L
) {
    /**
     * Replaces the data class's generated text form.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}
