package com.sdk.readrecord

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.sdk.core.DataChannel
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

/**
 * The handler receives the TlvContent interface rather than a concrete content class.
 */
class ReadRecordApdu(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<TlvContent, ReadRecordError>,
    channel: DataChannel<ByteArray>
) : ApduCommand<ByteArray, ReadRecordResponseParser, TlvContent, ReadRecordError>(request, handler, channel) {
    /**
     * The parser is built on first use and then reused for every response.
     */
    private val parser: ReadRecordResponseParser by LazyFactory.lazy { ReadRecordResponseParser() }

    override fun responseParser(): ReadRecordResponseParser = parser
}
