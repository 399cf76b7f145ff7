package com.talrolio.mpos.sdk.transaction.outcome

import com.s.hi.OutcomeStatus

/**
 * How a transaction ended: the outcome and, when a kernel gave them, its outcome parameters.
 */
class TransactionOutcome @JvmOverloads constructor(
    val type: OutcomeStatus,
    val outcomeParameters: OutcomeParameters? = null
) {
    override fun toString(): String = "TransactionOutcome(type=$type, outcomeParameters=$outcomeParameters)"
}
