/*
 * Wraps an optional ReaderResponse in field 1 as an immutable protobuf message and keeps any
 * unrecognised tags as raw bytes, so they are not lost. The companion ADAPTER sizes, encodes,
 * decodes and redacts it. Builder and newBuilder move the field and the unknown bytes back and
 * forth, so editing and rebuilding keeps the preserved data. equals, hashCode and toString all
 * take both the field and the unknown bytes into account, except that toString prints only the
 * field.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CheckGiftCardBalanceResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerResponse",
        schemaIndex = 0, // Position in proto schema.
    )
    @JvmField
    val reader_response: ReaderResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckGiftCardBalanceResponse, CheckGiftCardBalanceResponse.Builder>(ADAPTER,
        unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reader_response = reader_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckGiftCardBalanceResponse) return false
        // Messages that differ only in their preserved unknown bytes still compare as unequal.
        if (unknownFields != other.unknownFields) return false
        if (reader_response != other.reader_response) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The cached value 0 marks "not computed", so a message whose hash works out to 0
        // recomputes it on each call. With unknown-bytes hash 1 and field hash 3, the result is
        // 1*37+3 = 40.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reader_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An absent field leaves the list empty, which gives "CheckGiftCardBalanceResponse{}".
        if (reader_response != null) result += """reader_response=$reader_response"""
        return result.joinToString(prefix = "CheckGiftCardBalanceResponse{", separator = ", ",
                postfix = "}")
    }

    fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString =
            this.unknownFields): CheckGiftCardBalanceResponse =
            CheckGiftCardBalanceResponse(reader_response, unknownFields)

    class Builder : Message.Builder<CheckGiftCardBalanceResponse, Builder>() {
        @JvmField
        var reader_response: ReaderResponse? = null

        fun reader_response(reader_response: ReaderResponse?): Builder {
            this.reader_response = reader_response
            return this
        }

        // buildUnknownFields gathers whatever unknown bytes were added to this builder, for
        // example by newBuilder.
        override fun build(): CheckGiftCardBalanceResponse =
                CheckGiftCardBalanceResponse(reader_response, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CheckGiftCardBalanceResponse> =
                object : ProtoAdapter<CheckGiftCardBalanceResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckGiftCardBalanceResponse::class,
            "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckGiftCardBalanceResponse",
            Syntax.PROTO_3,
            null,
            "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
        ) {
            override fun encodedSize(`value`: CheckGiftCardBalanceResponse): Int {
                // For example, 10 unknown bytes plus a 4-byte ReaderResponse, which takes 1 tag
                // byte and 1 length byte, total 16.
                var size = value.unknownFields.size
                if (value.reader_response != null) size +=
                        ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CheckGiftCardBalanceResponse): Unit {
                if (value.reader_response != null)
                        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: CheckGiftCardBalanceResponse):
                    Unit {
                // The reverse writer prepends, so emitting the unknown bytes first leaves them at
                // the end of the output, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.reader_response != null)
                        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
            }

            override fun decode(reader: ProtoReader): CheckGiftCardBalanceResponse {
                var reader_response: ReaderResponse? = null
                // Any tag other than 1 is read as unknown and returned as bytes. A repeated tag 1
                // overwrites, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckGiftCardBalanceResponse(reader_response = reader_response,
                        unknownFields = unknownFields)
            }

            // Redaction recurses into the ReaderResponse and clears the unknown bytes. A null
            // field stays null.
            override fun redact(`value`: CheckGiftCardBalanceResponse):
                    CheckGiftCardBalanceResponse = value.copy(
                reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Builds a message by running the lambda on a fresh Builder and then calling build.
         */
        inline fun build(body: Builder.() -> Unit): CheckGiftCardBalanceResponse =
                Builder().apply(body).build()
    }
}
