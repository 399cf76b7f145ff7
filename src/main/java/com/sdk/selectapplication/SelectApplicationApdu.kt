/*
 * Wraps a string request as an ApduCommand whose reply is parsed by
 * SelectApplicationResponseParser. The handler gets SelectApplicationResponseContent or a
 * SelectApduError.
 */
package com.sdk.selectapplication

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.sdk.serialization.Validator
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

internal class SelectApplicationApdu(
    request: ApduRequest<String>,
    handler: ApduHandler<SelectApplicationResponseContent, SelectApduError>,
    channel: Validator<ByteArray>
) : ApduCommand<String, SelectApplicationResponseParser, SelectApplicationResponseContent, SelectApduError>(request, handler, channel) {
    /**
     * createResponse returns this LazyFactory-delegated value.
     */
    private val parser: SelectApplicationResponseParser by LazyFactory.lazyValue { SelectApplicationResponseParser() }

    override fun createResponse(): SelectApplicationResponseParser = parser
}
