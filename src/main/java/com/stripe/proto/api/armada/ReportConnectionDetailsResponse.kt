/*
 * Defines a proto3 Wire message with no declared fields. The only data it holds is the
 * unknownFields bytes. The companion ADAPTER reads every tag as an unknown field and writes those
 * bytes back unchanged, so a round trip keeps any content intact. redact, by contrast, clears
 * them, leaving an empty message.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class ReportConnectionDetailsResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsResponse, ReportConnectionDetailsResponse.Builder>(ADAPTER,
    unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportConnectionDetailsResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike messages with fields, this hash is not cached and is computed from unknownFields on
     * every call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public fun copy(unknownFields: ByteString = this.unknownFields):
            ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(unknownFields)

    /**
     * The list is never filled, so the output is always ReportConnectionDetailsResponse{},
     * whatever bytes are held.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ReportConnectionDetailsResponse{", separator = ", ",
            postfix = "}")
    }

    public class Builder :
            Message.Builder<ReportConnectionDetailsResponse, Builder>() {
        public override fun build(): ReportConnectionDetailsResponse =
                ReportConnectionDetailsResponse(
            buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ReportConnectionDetailsResponse> =
                object : ProtoAdapter<ReportConnectionDetailsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportConnectionDetailsResponse::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsResponse", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // The encoded size is exactly the length of the stored unknown bytes, so an empty
            // instance has size 0.
            public override fun encodedSize(`value`: ReportConnectionDetailsResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            // Unknown bytes are written verbatim. Because there is only one item, the reverse
            // writer below needs no change of order.
            public override fun encode(writer: ProtoWriter,
                    `value`: ReportConnectionDetailsResponse): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ReportConnectionDetailsResponse): Unit {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag goes to readUnknownField, so all input is kept and re-emitted by encode.
            public override fun decode(reader: ProtoReader): ReportConnectionDetailsResponse {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ReportConnectionDetailsResponse(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes gives a message equal to a fresh
            // ReportConnectionDetailsResponse().
            public override fun redact(`value`: ReportConnectionDetailsResponse):
                    ReportConnectionDetailsResponse = value.copy(
        unknownFields = ByteString.EMPTY
    )
        }

        /**
         * Since Builder declares no fields, the body can only add unknown fields through the
         * inherited builder methods.
         */
        public inline fun build(body: Builder.() -> Unit): ReportConnectionDetailsResponse =
                Builder().apply(body).build()
    }
}
