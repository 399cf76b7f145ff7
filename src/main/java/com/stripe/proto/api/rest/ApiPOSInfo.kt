/*
 * Models a proto3 message with one description string, and reads and writes it in protobuf wire
 * format using Wire. The immutable class keeps the description together with any unrecognised
 * field bytes. newBuilder copies both into a Builder, and build turns them back into a message.
 * ADAPTER in the companion computes size, encodes forward or in reverse, decodes and redacts. The
 * hash is computed lazily and stored in the base Message field for reuse.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * ```proto
 * message ApiPOSInfo {
 *   string description = 1;
 * }
 * ```
 */
class ApiPOSInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val description: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiPOSInfo, ApiPOSInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.description = description
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiPOSInfo) return false
        // Unknown bytes count toward equality, so two messages with equal descriptions but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero marks an uncomputed hash; the result is unknownFields' hash × 37 + description's
        // hash, and a genuine result of 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + description.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes the description, so the output stays a single readable value.
        result += """description=${sanitize(description)}"""
        return result.joinToString(prefix = "ApiPOSInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        description: String = this.description,
        unknownFields: ByteString = this.unknownFields
    ): ApiPOSInfo = ApiPOSInfo(description, unknownFields)

    class Builder : Message.Builder<ApiPOSInfo, Builder>() {
        @JvmField
        var description: String = ""

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        // The message is built from the Builder's current description and the unknown bytes it has
        // collected.
        override fun build(): ApiPOSInfo = ApiPOSInfo(description, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApiPOSInfo> = object : ProtoAdapter<ApiPOSInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiPOSInfo::class,
            "type.googleapis.com/com.stripe.proto.api.rest.ApiPOSInfo",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
            override fun encodedSize(value: ApiPOSInfo): Int {
                var size = value.unknownFields.size
                // Empty descriptions are the proto3 identity value and are skipped. For a
                // non-empty description, the size is the tag byte plus the length varint plus the
                // UTF-8 bytes, and both encode methods must skip the same case.
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                      value.description)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApiPOSInfo) {
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                      value.description)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so unknown bytes go in first and the description is
            // placed ahead of them, matching the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: ApiPOSInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                      value.description)
            }

            override fun decode(reader: ProtoReader): ApiPOSInfo {
                var description: String = ""
                // Every tag other than 1 is kept as raw bytes and becomes unknownFields. A
                // repeated tag 1 keeps the last description read, and a missing one leaves it
                // empty.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> description = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApiPOSInfo(
                    description = description,
                    unknownFields = unknownFields
                )
            }

            // Redaction removes only the unknown bytes, since description is not marked as
            // redacted.
            override fun redact(value: ApiPOSInfo): ApiPOSInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Applies the lambda to a new Builder before building, so build { description = "x" }
         * yields ApiPOSInfo(description = "x").
         */
        inline fun build(body: Builder.() -> Unit) = Builder().apply(body).build()
    }
}
