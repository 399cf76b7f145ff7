/*
 * Represents the request that switches night mode on or off with one boolean and converts it to
 * and from protobuf bytes. The constructor, copy, newBuilder and the companion build block each
 * produce a new immutable instance, while ADAPTER handles size, encoding, decoding and redaction.
 * Unrecognized tags read during decode are carried in unknownFields and written out again on
 * encode. Because false is the proto3 identity it is omitted from the output, and a payload
 * without tag 1 decodes to false.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * SetNightModeEnabledRequest sets night mode enabled state,
 * value = true  night mode enabled
 * value = false night mode disabled
 */
class SetNightModeEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0,
    )
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetNightModeEnabledRequest, SetNightModeEnabledRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts from this message's flag and unknown bytes, so callers can change one and
     * rebuild.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetNightModeEnabledRequest) return false
        // Unknown bytes are part of equality: the same flag with different preserved bytes
        // compares unequal.
        if (unknownFields != other.unknownFields) return false
        return value_ == other.value_
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A zero in the base class's cached hash means it hasn't been computed yet; the result
        // combines 37 times the unknown-field hash with 1231 for true or 1237 for false.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """value_=$value_"""
        return result.joinToString(
            prefix = "SetNightModeEnabledRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Either argument can be overridden; the other keeps this instance's value.
     */
    fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields): SetNightModeEnabledRequest = SetNightModeEnabledRequest(value_, unknownFields)

    class Builder : Message.Builder<SetNightModeEnabledRequest, Builder>() {
        @JvmField
        var value_: Boolean = false

        fun value_(value_: Boolean): Builder {
            this.value_ = value_
            return this
        }

        // buildUnknownFields supplies whatever bytes newBuilder or addUnknownFields gave the
        // builder.
        override fun build(): SetNightModeEnabledRequest = SetNightModeEnabledRequest(
            value_ = value_,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetNightModeEnabledRequest> = object : ProtoAdapter<SetNightModeEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SetNightModeEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetNightModeEnabledRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            override fun encodedSize(value: SetNightModeEnabledRequest): Int {
                var size = value.unknownFields.size
                // Must agree with encode: false adds nothing, while true adds two bytes for the
                // field-1 key and its varint.
                if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SetNightModeEnabledRequest) {
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // Written in reverse, so unknown bytes go in first to end up after the flag, matching
            // the forward encode's order.
            override fun encode(writer: ReverseProtoWriter, value: SetNightModeEnabledRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): SetNightModeEnabledRequest {
                var value_: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 overwrites value_, so a repeated field leaves
                        // the last one; other tags are collected as unknown bytes.
                        1 -> value_ = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetNightModeEnabledRequest(
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Redacting keeps the night mode flag and discards only the unknown bytes.
            override fun redact(value: SetNightModeEnabledRequest): SetNightModeEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        fun build(body: Builder.() -> Unit): SetNightModeEnabledRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
