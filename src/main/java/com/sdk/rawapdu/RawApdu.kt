/*
 * Wraps a byte-array request as an ApduCommand whose reply goes through RawResponseParser. The
 * handler then gets either SecureBytes or an ApduError, with no TLV parsing on this path.
 */
package com.sdk.rawapdu

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.s.ac.SecureBytes
import com.sdk.serialization.Validator
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

class RawApdu(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<SecureBytes, ApduError>,
    channel: Validator<ByteArray>
) : ApduCommand<ByteArray, RawResponseParser, SecureBytes, ApduError>(request, handler, channel) {
    /**
     * createResponse returns whatever this LazyFactory delegate yields.
     */
    private val parser: RawResponseParser by LazyFactory.lazyValue { RawResponseParser() }

    override fun createResponse(): RawResponseParser = parser
}
