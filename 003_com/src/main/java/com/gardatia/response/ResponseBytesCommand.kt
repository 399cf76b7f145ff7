package com.gardatia.response

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.gardatia.card.CardChannel
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

/**
 * The request and channel carry raw byte arrays; the handler gets either ResponseBytes or an
 * ApduError.
 */
internal class ResponseBytesCommand(
        request: ApduRequest<ByteArray>,
        handler: ApduHandler<ResponseBytes, ApduError>,
        channel: CardChannel<ByteArray>

) : As<ByteArray, ResponseBytesParser, ResponseBytes, ApduError>(request, handler, channel) {
    // The parser is only created on first use.
    private val lazyParser: Lazy<ResponseBytesParser> = LazyFactory.create { ResponseBytesParser() }

    /**
     * Lazy.value returns the same parser on every call, so this command never builds a second
     * ResponseBytesParser.
     */
    override fun Build(): ResponseBytesParser = lazyParser.value
}
