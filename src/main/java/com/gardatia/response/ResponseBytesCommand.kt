package com.gardatia.response

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.gardatia.raw.ResponseBytes
import com.gardatia.raw.ResponseResult
import com.gardatia.handler.ApduHandler
import com.s.dq.LazyFactory
import com.sdk.serialization.Validator

/**
 * The request and channel carry raw byte arrays; the handler gets either ResponseBytes or an
 * ApduError.
 */
internal class ResponseBytesCommand(
        request: ApduRequest<ByteArray>,
        handler: ApduHandler<ResponseBytes, ApduError>,
        channel: Validator<ByteArray>

) : ApduCommand<ByteArray, ResponseResult, ResponseBytes, ApduError>(request, handler, channel) {
    // The parser is only created on first use.
    private val lazyParser: Lazy<ResponseResult> = LazyFactory.lazyValue { ResponseResult() }

    /**
     * Lazy.value returns the same parser on every call, so this command never builds a second
     * ResponseResult.
     */
    override fun createResponse(): ResponseResult = lazyParser.value
}
