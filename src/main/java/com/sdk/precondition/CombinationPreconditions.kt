package com.sdk.precondition

import com.sdk.select.SelectResponse
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator

/**
 * What building the candidate list starts from: the combinations with their pre-processing
 * indicators, and the card's answer to SELECT PPSE (null until PPSE selection sets it).
 */
class CombinationPreconditions(
    @JvmField val combinations: List<Pair<CombinationConfiguration, PreProcessingIndicator>>,
    var ppseResponse: SelectResponse?
)
