package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters

/**
 * What the steps of one transaction hand on to later steps. `You` holds the entry point's
 * pre-processing result (the combinations with their indicators).
 */
class ProcessingData {
    @JvmField
    var You: PreProcessingData? = null

    /** The outcome parameters that the kernel's steps decide on (the CVM, the UI request). */
    @JvmField
    var SaaS: OutcomeParameters? = null

}
