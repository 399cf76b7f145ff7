package com.talrolio.mpos.sdk.transaction.processing

import com.lorlatec.device.DeviceFlags
import com.sdk.status.TransactionStatusInformation
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters

/**
 * What the steps of one transaction hand on to later steps. `preProcessingData` holds the entry point's
 * pre-processing result (the combinations with their indicators).
 */
class ProcessingData {
    @JvmField
    var preProcessingData: PreProcessingData? = null

    private val terminalVerificationResults = DeviceFlags()

    /** The terminal verification results (TVR) that the kernel's steps set as they go. */
    fun terminalVerificationResults(): DeviceFlags = terminalVerificationResults

    /** The entry point's candidate list (sorted by priority), built from the card's PPSE directory. */
    @JvmField
    internal var candidateList: CandidateList? = null

    /** The outcome parameters that the kernel's steps decide on (the CVM, the UI request). */
    @JvmField
    var outcomeParameters: OutcomeParameters? = null

    /** Flags that one step raises for a later one (RecordStage, AidCheckStep, TransactionFlow); FlagsResetStep clears them. */
    @JvmField
    var choice: Boolean = false

    @JvmField
    var even: Boolean = false

    @JvmField
    var environments: Boolean = false

    /** Raised when the kernel router restarts the transaction; post-processing reads it as processing finished. */
    @JvmField
    var restarted: Boolean = false

    /** The TVR under the name the lorlatec checks call it (the same flags as terminalVerificationResults()). */
    fun deviceFlags(): DeviceFlags = terminalVerificationResults

    /** The transaction status information: which functions the terminal performed. */
    private val transactionStatusInformation = TransactionStatusInformation()

    fun terminalState(): TransactionStatusInformation = transactionStatusInformation

    /** Raised by TypeRouter when the card gave no usage control or no country code to check. */
    @JvmField
    var configMissing: Boolean = false

    private val collected = mutableListOf<Tlv>()

    /** The card's TLVs read so far; DuplicateTagCheck lets no tag come twice. */
    fun collectedTlvs(): MutableList<Tlv> = collected
}
