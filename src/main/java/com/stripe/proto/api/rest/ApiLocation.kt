/*
 * Holds a proto3 message with a single country string and converts it to and from protobuf bytes
 * through the Wire runtime. Instances are immutable and keep any bytes they did not recognise, so
 * re-encoding preserves them. Builder and copy produce changed instances. The companion ADAPTER
 * does sizing, both encode directions, decoding and redaction. hashCode stores its result in the
 * base class field after the first computation.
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
 * message ApiLocation {
 *   string country = 1;
 * }
 * ```
 */
class ApiLocation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val country: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiLocation, ApiLocation.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.country = country
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApiLocation) return false
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not yet computed", so a hash that really works out to 0 is
        // recomputed on every call; otherwise it is unknownFields' hash times 37 plus the country
        // hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + country.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes the country text before it is placed in the debug string.
        result += """country=${sanitize(country)}"""
        return result.joinToString(prefix = "ApiLocation{", separator = ", ", postfix = "}")
    }

    fun copy(country: String = this.country, unknownFields: ByteString = this.unknownFields):
            ApiLocation = ApiLocation(country, unknownFields)

    class Builder : Message.Builder<ApiLocation, Builder>() {
        @JvmField
        var country: String = ""

        fun country(country: String): Builder {
            this.country = country
            return this
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, which is how
        // newBuilder carries unknown data into the rebuilt message.
        override fun build(): ApiLocation = ApiLocation(country, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApiLocation> = object : ProtoAdapter<ApiLocation>(
            FieldEncoding.LENGTH_DELIMITED,
            ApiLocation::class,
            "type.googleapis.com/com.stripe.proto.api.rest.ApiLocation",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
            override fun encodedSize(value: ApiLocation): Int {
                var size = value.unknownFields.size
                // An empty country is the proto3 default and is not written, so it adds no size;
                // this check must match encode or the length prefixes would disagree with the
                // bytes written.
                if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                      value.country)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApiLocation) {
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                      value.country)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing unknown bytes before
            // field 1 still yields field 1 first, exactly as the forward encode does.
            override fun encode(writer: ReverseProtoWriter, value: ApiLocation) {
                writer.writeBytes(value.unknownFields)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                      value.country)
            }

            override fun decode(reader: ProtoReader): ApiLocation {
                var country: String = ""
                // forEachTag reads until the message ends and returns the bytes of every tag
                // handed to readUnknownField; if tag 1 appears twice the last value wins, and if
                // it is absent country stays empty.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> country = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApiLocation(
                    country = country,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; country is kept because its field carries no
            // redaction marker.
            override fun redact(value: ApiLocation): ApiLocation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a fresh Builder, so build { country = "US" } gives
         * ApiLocation(country = "US").
         */
        inline fun build(body: Builder.() -> Unit) = Builder().apply(body).build()
    }
}
