package com.sdk.rawapdu

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.sdk.core.DataChannel
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

/**
 * Response bytes reach the handler as SecureBytes.
 */
class RawApdu(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<SecureBytes, ApduError>,
    channel: DataChannel<ByteArray>
) : ApduCommand<ByteArray, RawResponseParser, SecureBytes, ApduError>(request, handler, channel) {
    /**
     * The parser is built on first use and then reused for every response.
     */
    private val parser: RawResponseParser by LazyFactory.lazy { RawResponseParser() }

    override fun responseParser(): RawResponseParser = parser
}
