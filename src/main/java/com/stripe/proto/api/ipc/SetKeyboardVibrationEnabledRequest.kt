/*
 * Models the request carrying one boolean that turns keyboard vibration on or off, and converts it
 * to and from the protobuf wire format. Instances are immutable: changes go through newBuilder or
 * copy, which make new objects, while the companion's ADAPTER does all sizing, encoding, decoding
 * and redaction. Bytes under tags other than 1 are kept in unknownFields on decode and written
 * back on encode, so they survive a round trip. False is the proto3 default, so a false value is
 * never written and an empty payload decodes to false.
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
 * SetKeyboardVibrationEnabledRequest sets keyboard vibration enabled state,
 * value = true enabled value = false disabled
 */
class SetKeyboardVibrationEnabledRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0,
    )
    val value_: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetKeyboardVibrationEnabledRequest, SetKeyboardVibrationEnabledRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with this value and the retained unknown bytes, so building it unchanged
     * yields an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.value_ = value_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetKeyboardVibrationEnabledRequest) return false
        // Unknown bytes take part in equality, so two requests with the same flag but different
        // unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        return value_ == other.value_
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where zero means not yet computed, so it is
        // derived once and reused. With Java's Boolean hashes, the flag adds 1231 for true or 1237
        // for false to 37 times the unknown-field hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Prints the Kotlin property name value_, not the schema name value.
        result += """value_=$value_"""
        return result.joinToString(
            prefix = "SetKeyboardVibrationEnabledRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(value_: Boolean = this.value_, unknownFields: ByteString = this.unknownFields): SetKeyboardVibrationEnabledRequest = SetKeyboardVibrationEnabledRequest(value_, unknownFields)

    class Builder : Message.Builder<SetKeyboardVibrationEnabledRequest, Builder>() {
        // Exposed as a plain JVM field so Java callers can assign it directly; value_ below does
        // the same and returns the builder for chaining.
        @JvmField
        var value_: Boolean = false

        fun value_(value_: Boolean): Builder {
            this.value_ = value_
            return this
        }

        override fun build(): SetKeyboardVibrationEnabledRequest = SetKeyboardVibrationEnabledRequest(
            value_ = value_,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetKeyboardVibrationEnabledRequest> = object : ProtoAdapter<SetKeyboardVibrationEnabledRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SetKeyboardVibrationEnabledRequest::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetKeyboardVibrationEnabledRequest",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            override fun encodedSize(value: SetKeyboardVibrationEnabledRequest): Int {
                var size = value.unknownFields.size
                // Skips a false flag to match encode; a true flag adds two bytes, one for the
                // tag-1 key and one for the varint.
                if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SetKeyboardVibrationEnabledRequest) {
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so unknown bytes are written first
            // to land after field 1, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SetKeyboardVibrationEnabledRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): SetKeyboardVibrationEnabledRequest {
                var value_: Boolean = false
                // forEachTag hands each tag to the lambda and returns the bytes of all
                // unrecognized fields; if tag 1 appears more than once, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> value_ = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetKeyboardVibrationEnabledRequest(
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the flag and drops only the unknown bytes.
            override fun redact(value: SetKeyboardVibrationEnabledRequest): SetKeyboardVibrationEnabledRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda against a fresh Builder and then builds, giving a DSL-style way to
         * construct the request.
         */
        fun build(body: Builder.() -> Unit): SetKeyboardVibrationEnabledRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
