package com.gardatia.processingoptions

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import com.gardatia.card.CardChannel
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory

/**
 * The request and channel carry raw byte arrays; the handler gets either a
 * ProcessingOptionsResponse or a GetProcessingOptionsError.
 */
internal class GetProcessingOptions(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<ProcessingOptionsResponse, GetProcessingOptionsError>,
    channel: CardChannel<ByteArray>

) : As<ByteArray, ProcessingOptionsParser, ProcessingOptionsResponse, GetProcessingOptionsError>(request, handler, channel) {
    // The parser is only created on first use.
    private val lazyParser: Lazy<ProcessingOptionsParser> = LazyFactory.create { ProcessingOptionsParser() }

    /**
     * Lazy.value returns the same parser on every call, so all parses by this command share one
     * ProcessingOptionsParser.
     */
    override fun Build(): ProcessingOptionsParser = lazyParser.value
}
