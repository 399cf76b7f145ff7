package com.sdk.precondition

import com.s.af.SelectPPSEResponseContent
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator

/**
 * What building the candidate list starts from: the combinations with their pre-processing
 * indicators, and the card's answer to SELECT PPSE.
 */
internal class CombinationPreconditions(
    @JvmField val combinations: List<Pair<CombinationConfiguration, PreProcessingIndicator>>,
    var ppseResponse: ApduResponse<SelectPPSEResponseContent, SelectApduError>
)
