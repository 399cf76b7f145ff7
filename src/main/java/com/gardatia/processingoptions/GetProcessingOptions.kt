package com.gardatia.processingoptions

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory
import com.s.gpo.GetProcessingOptionsResponse
import com.s.gpo.ProcessingOptionsData
import com.sdk.serialization.Validator

/**
 * The request and channel carry raw byte arrays; the handler gets either a
 * ProcessingOptionsData or a GetProcessingOptionsError.
 */
internal class GetProcessingOptions(
    request: ApduRequest<ByteArray>,
    handler: ApduHandler<ProcessingOptionsData, GetProcessingOptionsError>,
    channel: Validator<ByteArray>

) : ApduCommand<ByteArray, GetProcessingOptionsResponse, ProcessingOptionsData, GetProcessingOptionsError>(request, handler, channel) {
    // The parser is only created on first use.
    private val lazyParser: Lazy<GetProcessingOptionsResponse> = LazyFactory.lazyValue { GetProcessingOptionsResponse() }

    /**
     * Lazy.value returns the same parser on every call, so all parses by this command share one
     * GetProcessingOptionsResponse.
     */
    override fun createResponse(): GetProcessingOptionsResponse = lazyParser.value
}
