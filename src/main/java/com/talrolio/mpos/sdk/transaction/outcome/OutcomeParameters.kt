package com.talrolio.mpos.sdk.transaction.outcome

import com.s.hi.OutcomeStatus

/**
 * The outcome parameter set (EMV Book A) that a kernel hands back with its outcome.
 */
class OutcomeParameters @JvmOverloads constructor(
    val status: OutcomeStatus? = null,
    val start: String? = null,
    val cvm: CardholderVerificationMethod? = null,
    val uiRequestOnOutcome: UiRequest? = null,
    val uiRequestOnRestart: UiRequest? = null,
    val dataRecord: ByteArray? = null,
    val discretionaryData: ByteArray? = null,
    val alternateInterfacePreference: String? = null,
    val receipt: Boolean? = null,
    val fieldOffRequest: Int? = null,
    val removalTimeout: Long = 0L,
    val onlineResponseData: ByteArray? = null
) {
    override fun toString(): String =
        "OutcomeParameters(status=$status, cvm=$cvm, uiRequestOnOutcome=$uiRequestOnOutcome, uiRequestOnRestart=$uiRequestOnRestart)"
}
