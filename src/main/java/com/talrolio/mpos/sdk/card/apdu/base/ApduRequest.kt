package com.talrolio.mpos.sdk.card.apdu.base

import com.s.dq.ByteConverter
import com.sdk.codec.ByteArrayConvertible
import com.sdk.buffer.ByteArrayBuilder

/**
 * This class represents a payload of an APDU request.
 *
 * @property commandHeader - APDU request header
 * @property requestData - APDU request body data
 * @property expectedResponseLength - [Int] describing how many bytes are expected in the response body. When [expectedResponseLength] is not null, [toByteArray] appends it to the request
 */
open class ApduRequest<Data>(
    private val commandHeader: RequestHeader,
    private val requestData: RequestData<Data>? = null,
    private val expectedResponseLength: Int? = null
) : ByteArrayConvertible {

    override fun toString(): String = toHexString()

    override fun toByteArray(): ByteArray {
        // Serialised once so the length byte and the body come from the same array.
        val dataPayload = requestData?.toByteArray()

        return ByteArrayBuilder()
            .addChunk(commandHeader.toByteArray())
            .addByte(dataPayload?.size?.toByte())
            .addChunk(dataPayload)
            .addChunk(expectedResponseLength?.let { ByteConverter.intToBytes(it, 1) })
            .concatenate()
    }

}
