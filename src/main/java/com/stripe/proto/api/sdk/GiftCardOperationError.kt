/*
 * Holds two optional nested error messages, error at tag 1 and wrapped_error at tag 2, as an
 * immutable Wire proto3 message. The two fields are not in a oneof, so both may be set at once.
 * Instances come from the constructor, copy, the Builder or the companion build DSL. The companion
 * ADAPTER sizes, writes, reads and redacts them, and hands each nested value to that type's own
 * ADAPTER. Tags the decoder does not recognise are kept in unknownFields and written back out
 * after the known fields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * OMIT_IDENTITY means a null field is left out of the encoding entirely rather than written as an
 * empty message.
 */
class GiftCardOperationError(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val error: Error? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.model.rest.ErrorWrapper#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "wrappedError",
        schemaIndex = 1
    )
    val wrapped_error: ErrorWrapper? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftCardOperationError, GiftCardOperationError.Builder>(ADAPTER, unknownFields) {

    /**
     * The Builder gets the same field references and unknown bytes, so building it unchanged gives
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.error = error
        builder.wrapped_error = wrapped_error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same known fields but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftCardOperationError) return false
        val e = other as GiftCardOperationError?
        return this.unknownFields == e!!.unknownFields
            && error == e.error
            && wrapped_error == e.wrapped_error
    }

    /**
     * The hash is cached in the base class, with 0 meaning not yet computed; a hash that really
     * comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (wrapped_error?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a message with neither field set prints as
     * GiftCardOperationError{}.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        error?.let { arrayList.add("error=$it") }
        wrapped_error?.let { arrayList.add("wrapped_error=$it") }
        return arrayList.joinToString(
            prefix = "GiftCardOperationError{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this instance's value, so copy(error = null) keeps wrapped_error
     * and the unknown bytes.
     */
    fun copy(
        error: Error? = this.error,
        wrapped_error: ErrorWrapper? = this.wrapped_error,
        unknownFields: ByteString = this.unknownFields
    ): GiftCardOperationError = GiftCardOperationError(error, wrapped_error, unknownFields)

    /**
     * Mutable staging object; the fields are JvmField so Java callers can set them directly.
     */
    class Builder : Message.Builder<GiftCardOperationError, Builder>() {
        
        @JvmField
        var error: Error? = null
        
        @JvmField
        var wrapped_error: ErrorWrapper? = null

        // buildUnknownFields gathers the unknown bytes added so far, for example by newBuilder.
        override fun build() =
            GiftCardOperationError(
                error = error,
                wrapped_error = wrapped_error,
                unknownFields = buildUnknownFields()
            )
        
        fun error(error: Error?): Builder = apply {
            this.error = error
        }
        
        fun wrapped_error(wrapped_error: ErrorWrapper?): Builder = apply {
            this.wrapped_error = wrapped_error
        }
    }

    public companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftCardOperationError> = object :
            ProtoAdapter<GiftCardOperationError>(
                FieldEncoding.LENGTH_DELIMITED, 
                GiftCardOperationError::class, 
                "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationError", 
                Syntax.PROTO_3, 
                null, 
                "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
            // The size must match what encode writes: the unknown bytes plus each non-null field
            // with its tag and length prefix.
            override fun encodedSize(value: GiftCardOperationError): Int {
                var size = value.unknownFields.size
                if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(1, value.error)
                if (value.wrapped_error != null) size += ErrorWrapper.ADAPTER.encodedSizeWithTag(2, value.wrapped_error)
                return size
            }


            override fun encode(writer: ProtoWriter, value: GiftCardOperationError) {
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
                if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
                writer.writeBytes(value.unknownFields)
            }


            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode and the output bytes come out the same.
            override fun encode(writer: ReverseProtoWriter, value: GiftCardOperationError) {
                writer.writeBytes(value.unknownFields)
                if (value.wrapped_error != null) ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 1, value.error)
            }


            override fun decode(reader: ProtoReader): GiftCardOperationError {
                var error: Error? = null
                var wrapped_error: ErrorWrapper? = null
                // forEachTag reads until the end of the message and returns the bytes that
                // readUnknownField kept for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, the later value replaces the earlier one instead
                        // of being merged.
                        1 -> error = Error.ADAPTER.decode(reader)
                        2 -> wrapped_error = ErrorWrapper.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftCardOperationError(
                    error = error,
                    wrapped_error = wrapped_error,
                    unknownFields = unknownFields
                )
            }


            // Redaction recurses into each nested message through its own adapter and drops the
            // unknown bytes, which cannot be inspected.
            override fun redact(value: GiftCardOperationError): GiftCardOperationError = value.copy(
                error = value.error?.let(Error.ADAPTER::redact),
                wrapped_error = value.wrapped_error?.let(ErrorWrapper.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        
        /**
         * Used by Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Runs the block on a fresh Builder, for example build { error = e }, and then builds.
         */
        fun build(body: Builder.() -> Unit): GiftCardOperationError = Builder().apply(body).build()
    }
}
