/*
 * Wraps a byte-array request as an ApduCommand whose reply is parsed by ReadRecordResponseParser.
 * The handler receives the parsed record as TlvContent or a ReadRecordError.
 */
package com.sdk.readrecord

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.s.ab.TlvContent
import com.sdk.serialization.Validator
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

class ReadRecordApdu(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<TlvContent, ReadRecordError>,
    channel: Validator<ByteArray>
) : ApduCommand<ByteArray, ReadRecordResponseParser, TlvContent, ReadRecordError>(request, handler, channel) {
    /**
     * Delegated to LazyFactory.lazyValue, and createResponse returns it directly.
     */
    private val parser: ReadRecordResponseParser by LazyFactory.lazyValue { ReadRecordResponseParser() }

    override fun createResponse(): ReadRecordResponseParser = parser
}
