/*
 * Holds a response that carries either a GiftCardOperationStarted value at tag 1 or an Error at
 * tag 2, as a Wire proto3 message. The two fields form the oneof type_specific_response_fields, so
 * at most one is set. The init check enforces this for every way of creating an instance,
 * including copy and decode, while the Builder setters keep it by clearing the other field. The
 * companion ADAPTER sizes, writes, reads and redacts instances, hands nested values to their own
 * adapters, and carries unrecognised tags through unknownFields.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * Oneof members have no OMIT_IDENTITY label: a set member is written even when its content is
 * empty, which keeps which branch was chosen.
 */
class GiftCardOperationResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.GiftCardOperationStarted#ADAPTER",
        oneofName = "type_specific_response_fields",
        jsonName = "successfullyStarted",
        schemaIndex = 0
    )
    val successfully_started: GiftCardOperationStarted? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        oneofName = "type_specific_response_fields",
        schemaIndex = 1
    )
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftCardOperationResponse, GiftCardOperationResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Throws IllegalArgumentException when both fields are non-null; having neither set is
     * allowed.
     */
    init {
        require(countNonNull(successfully_started, error) <= 1) {
            "At most one of successfully_started, error may be non-null"
        }
    }

    /**
     * Copies both fields, but since at most one is non-null the Builder starts in a valid state.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.successfully_started = successfully_started
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality compares the unknown bytes as well as both oneof members.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftCardOperationResponse) return false
        val e = other as GiftCardOperationResponse?
        return this.unknownFields == e!!.unknownFields
            && successfully_started == e.successfully_started
            && error == e.error
    }

    /**
     * Cached in the base class with 0 as the not-computed marker; each step multiplies by 37
     * before adding the next field's hash, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (successfully_started?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the member that is set, for example GiftCardOperationResponse{error=...}, or
     * nothing when neither is.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        successfully_started?.let { arrayList.add("successfully_started=$it") }
        error?.let { arrayList.add("error=$it") }
        return arrayList.joinToString(
            prefix = "GiftCardOperationResponse{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Passing a value for one member without clearing the other, when the other is already set,
     * fails the init check.
     */
    fun copy(
        successfully_started: GiftCardOperationStarted? = this.successfully_started,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields
    ): GiftCardOperationResponse = GiftCardOperationResponse(successfully_started, error, unknownFields)

    /**
     * Setting both JvmFields directly from Java bypasses the clearing setters and makes build
     * throw.
     */
    class Builder : Message.Builder<GiftCardOperationResponse, Builder>() {
        
        @JvmField
        var successfully_started: GiftCardOperationStarted? = null
        
        @JvmField
        var error: Error? = null

        override fun build() =
            GiftCardOperationResponse(
                successfully_started = successfully_started,
                error = error,
                unknownFields = buildUnknownFields()
            )
        
        // Selecting this branch clears error so the oneof rule holds at build time.
        fun successfully_started(successfully_started: GiftCardOperationStarted?): Builder =
            apply {
                this.successfully_started = successfully_started
                this.error = null
            }
        
        // Passing null here clears both members and leaves the response with neither set.
        fun error(error: Error?): Builder = apply {
            this.error = error
            this.successfully_started = null
        }
    }

    public companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftCardOperationResponse> = object :
            ProtoAdapter<GiftCardOperationResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                GiftCardOperationResponse::class, 
                "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationResponse", 
                Syntax.PROTO_3, 
                null, 
                "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
            ) {
            // Neither field is null-checked because Wire's encodedSizeWithTag counts a null value
            // as 0 bytes.
            override fun encodedSize(value: GiftCardOperationResponse): Int {
                var size = value.unknownFields.size
                size += GiftCardOperationStarted.ADAPTER.encodedSizeWithTag(
                    1,
                    value.successfully_started
                )
                size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
                return size
            }


            // encodeWithTag writes nothing for a null value, so only the set member appears,
            // followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: GiftCardOperationResponse) {
                GiftCardOperationStarted.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.successfully_started
                )
                Error.ADAPTER.encodeWithTag(writer, 2, value.error)
                writer.writeBytes(value.unknownFields)
            }


            // Steps run in reverse order because the reverse writer fills from the end, giving the
            // same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftCardOperationResponse) {
                writer.writeBytes(value.unknownFields)
                Error.ADAPTER.encodeWithTag(writer, 2, value.error)
                GiftCardOperationStarted.ADAPTER.encodeWithTag(
                    writer, 1, value.successfully_started)
            }


            override fun decode(reader: ProtoReader): GiftCardOperationResponse {
                var successfully_started: GiftCardOperationStarted? = null
                var error: Error? = null
                // If the input carries both tags, both variables are filled and the constructor
                // below throws, so decode fails on such input.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> successfully_started = GiftCardOperationStarted.ADAPTER.decode(reader)
                        2 -> error = Error.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftCardOperationResponse(
                    successfully_started = successfully_started,
                    error = error,
                    unknownFields = unknownFields
                )
            }


            // Redacts whichever member is set through its own adapter and drops the unknown bytes;
            // the oneof rule still holds because neither member gains a value.
            override fun redact(value: GiftCardOperationResponse): GiftCardOperationResponse =
                value.copy(
                    successfully_started = value.successfully_started?.let(
                        GiftCardOperationStarted.ADAPTER::redact),
                    error = value.error?.let(Error.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }
        
        private const val serialVersionUID: Long = 0L

        /**
         * The block should set at most one member, for example build { error = e }, or build
         * throws.
         */
        fun build(body: Builder.() -> Unit): GiftCardOperationResponse = Builder().apply(body).build()
    }
}
