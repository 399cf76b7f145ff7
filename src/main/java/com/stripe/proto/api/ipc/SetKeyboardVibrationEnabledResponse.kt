/*
 * Models the reply that reports whether a keyboard vibration change succeeded, as a single
 * boolean, and handles its protobuf wire format. The object is immutable: newBuilder and copy
 * produce new instances, and the companion ADAPTER computes size, encodes, decodes and redacts.
 * Fields with tags the adapter does not know are stored as raw bytes in unknownFields and
 * re-emitted when encoding. A false success is the proto3 default and is left off the wire, so an
 * empty message reads back with success = false.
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
 * SetKeyboardVibrationEnabledResponse indicates success or failure
 */
class SetKeyboardVibrationEnabledResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val success: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetKeyboardVibrationEnabledResponse, SetKeyboardVibrationEnabledResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the flag and the preserved unknown bytes into a fresh builder; calling build on it
     * gives an equal response.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.success = success
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetKeyboardVibrationEnabledResponse) return false
        // Checked before the flag: raw unknown bytes must match for two responses to be equal.
        if (unknownFields != other.unknownFields) return false
        return success == other.success
    }

    override fun hashCode(): Int {
        // Zero marks the cached hash as unset; once computed it is stored on the base Message. For
        // example, success = true contributes 1231 after the unknown-field hash is multiplied by
        // 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + success.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """success=$success"""
        return result.joinToString(
            prefix = "SetKeyboardVibrationEnabledResponse{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
        SetKeyboardVibrationEnabledResponse = SetKeyboardVibrationEnabledResponse(success, unknownFields)

    class Builder : Message.Builder<SetKeyboardVibrationEnabledResponse, Builder>() {
        // A plain JVM field so Java code can set it directly; the success method does the same and
        // returns the builder for chaining.
        @JvmField
        var success: Boolean = false

        fun success(success: Boolean): Builder {
            this.success = success
            return this
        }

        override fun build(): SetKeyboardVibrationEnabledResponse = SetKeyboardVibrationEnabledResponse(
            success = success,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetKeyboardVibrationEnabledResponse> = object : ProtoAdapter<SetKeyboardVibrationEnabledResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SetKeyboardVibrationEnabledResponse::class,
            "type.googleapis.com/com.stripe.proto.api.ipc.SetKeyboardVibrationEnabledResponse",
            Syntax.PROTO_3,
            null,
            "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
            override fun encodedSize(value: SetKeyboardVibrationEnabledResponse): Int {
                var size = value.unknownFields.size
                // Matches encode by counting nothing for false; true costs two bytes, the key for
                // field 1 plus a one-byte varint.
                if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SetKeyboardVibrationEnabledResponse) {
                // Field 1 goes first and the retained unknown bytes follow.
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends, so writing unknown bytes before the flag still leaves
            // the flag first in the output.
            override fun encode(writer: ReverseProtoWriter, value: SetKeyboardVibrationEnabledResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
            }

            override fun decode(reader: ProtoReader): SetKeyboardVibrationEnabledResponse {
                // Starts at the proto3 default so an absent tag 1 decodes as false.
                var success: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> success = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetKeyboardVibrationEnabledResponse(
                    success = success,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; success is kept as is.
            override fun redact(value: SetKeyboardVibrationEnabledResponse): SetKeyboardVibrationEnabledResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Applies the configuration lambda to a new Builder and returns the built response.
         */
        fun build(body: Builder.() -> Unit): SetKeyboardVibrationEnabledResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
