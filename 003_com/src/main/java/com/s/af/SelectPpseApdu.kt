package com.s.af

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.sdk.core.DataChannel
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

/**
 * PPSE select command with a String request and parsed FCI response content.
 */
class SelectPpseApdu(
    request: ApduRequest<String>,
    handler: ApduHandler<SelectPPSEResponseContent, SelectApduError>,
    channel: DataChannel<ByteArray>
) : ApduCommand<String, SelectPpseResponseParser, SelectPPSEResponseContent, SelectApduError>(request, handler, channel) {
    /**
     * The parser is built on first use and then reused for every response.
     */
    private val parser: SelectPpseResponseParser by LazyFactory.lazy { SelectPpseResponseParser() }

    override fun responseParser(): SelectPpseResponseParser = parser
}
