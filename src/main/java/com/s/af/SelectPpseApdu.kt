/*
 * Ties a string request, a handler and a byte-array validator into an ApduCommand. That command
 * reads card replies with a SelectResponse parser. It hands the handler either
 * SelectPPSEResponseContent or a SelectApduError.
 */
package com.s.af

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.sdk.serialization.Validator
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory
import com.sdk.select.SelectResponse as SelectPpseResponseParser

internal class SelectPpseApdu(
    request: ApduRequest<String>,
    handler: ApduHandler<SelectPPSEResponseContent, SelectApduError>,
    channel: Validator<ByteArray>
) : ApduCommand<String, SelectPpseResponseParser, SelectPPSEResponseContent, SelectApduError>(request, handler, channel) {
    /**
     * Held in a LazyFactory.lazyValue delegate, which createResponse reads each time it is called.
     */
    private val parser: SelectPpseResponseParser by LazyFactory.lazyValue { SelectPpseResponseParser() }

    override fun createResponse(): SelectPpseResponseParser = parser
}
