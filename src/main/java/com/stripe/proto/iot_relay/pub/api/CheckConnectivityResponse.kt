/*
 * Holds an immutable protobuf message with one optional nested AdminOperationResponse in field 1,
 * plus any unknown fields met while decoding, and converts it to and from the wire format through
 * the companion ADAPTER. Instances are made directly, through copy, or through Builder.
 * Builder.build attaches the buffered unknown bytes, and newBuilder loads them back in. Decoding
 * keeps field 1 and stores every other tag as raw bytes, and both encoders write those bytes back
 * out, so unrecognised data survives a round trip. Redaction passes the nested message through its
 * own adapter and drops the unknown bytes.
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

class CheckConnectivityResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "adminOperationResponse",
        schemaIndex = 0, // Position in proto schema.
    )
    @JvmField
    val admin_operation_response: AdminOperationResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckConnectivityResponse, CheckConnectivityResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets both the field and the unknown bytes, so calling build on it unchanged
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.admin_operation_response = admin_operation_response
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckConnectivityResponse) return false
        // Preserved unknown bytes count toward equality, so two messages with the same field but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (admin_operation_response != other.admin_operation_response) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed", so
        // a hash that truly equals 0 is recomputed on every call. For example, unknown-bytes hash
        // 2 and field hash 5 give 2*37+5 = 79, and a null field adds 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null field is skipped, so an empty message prints as "CheckConnectivityResponse{}".
        if (admin_operation_response != null) result +=
            """admin_operation_response=$admin_operation_response"""
        return result.joinToString(prefix = "CheckConnectivityResponse{", separator = ", ",
                postfix = "}")
    }

    fun copy(admin_operation_response: AdminOperationResponse? = this.admin_operation_response,
        unknownFields: ByteString = this.unknownFields): CheckConnectivityResponse =
            CheckConnectivityResponse(admin_operation_response, unknownFields)

    class Builder : Message.Builder<CheckConnectivityResponse, Builder>() {
        @JvmField
        var admin_operation_response: AdminOperationResponse? = null

        fun admin_operation_response(admin_operation_response: AdminOperationResponse?): Builder {
            this.admin_operation_response = admin_operation_response
            return this
        }

        override fun build(): CheckConnectivityResponse =
                CheckConnectivityResponse(admin_operation_response, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CheckConnectivityResponse> =
                object : ProtoAdapter<CheckConnectivityResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckConnectivityResponse::class,
            "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityResponse",
            Syntax.PROTO_3,
            null,
            "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
        ) {
            // The size is the unknown bytes plus the tagged field. A 5-byte nested message adds a
            // 1-byte tag, a 1-byte length and 5 bytes, for 7 in total.
            override fun encodedSize(`value`: CheckConnectivityResponse): Int {
                var size = value.unknownFields.size
                if (value.admin_operation_response != null) size +=
                        AdminOperationResponse.ADAPTER.encodedSizeWithTag(1,
                        value.admin_operation_response)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CheckConnectivityResponse):
                    Unit {
                if (value.admin_operation_response != null)
                        AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1,
                        value.admin_operation_response)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so writing the unknown bytes
            // first places them after field 1, the same order the forward encoder produces.
            override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityResponse):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.admin_operation_response != null)
                        AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1,
                        value.admin_operation_response)
            }

            override fun decode(reader: ProtoReader): CheckConnectivityResponse {
                var admin_operation_response: AdminOperationResponse? = null
                // forEachTag reads until the message ends and returns the bytes collected by
                // readUnknownField. If tag 1 appears more than once, each later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> admin_operation_response =
                                AdminOperationResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckConnectivityResponse(admin_operation_response = admin_operation_response,
                        unknownFields = unknownFields)
            }

            // The nested message is redacted through its own adapter, and all unknown bytes are
            // discarded, because they cannot be inspected.
            override fun redact(`value`: CheckConnectivityResponse):
                    CheckConnectivityResponse = value.copy(
                admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets callers set Builder properties inside a lambda and get the built message back in
         * one expression.
         */
        inline fun build(body: Builder.() -> Unit): CheckConnectivityResponse =
                Builder().apply(body).build()
    }
}
