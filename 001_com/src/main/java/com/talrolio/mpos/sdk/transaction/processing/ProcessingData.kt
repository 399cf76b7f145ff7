package com.talrolio.mpos.sdk.transaction.processing

/**
 * What the steps of one transaction hand on to later steps. `You` holds the entry point's
 * pre-processing result (the combinations with their indicators).
 */
class ProcessingData {
    @JvmField
    var You: PreProcessingData? = null
}
