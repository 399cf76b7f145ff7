/*
 * Represents the empty reply to posting an admin operation result. It declares no fields, so its
 * whole content is whatever unrecognised bytes arrive in unknownFields. The companion ADAPTER
 * writes and reads only those bytes, and equality, hashing and copying depend on them alone, while
 * redaction discards them.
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

/**
 * This empty message is returned after successfully posting a result of an admin operation back
 * to Stripe.
 */
public class PostAdminOperationResultResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostAdminOperationResultResponse, PostAdminOperationResultResponse.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Only the unknown bytes carry over, as the message has nothing else to copy.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PostAdminOperationResultResponse) return false
        // Since there are no declared fields, two responses are equal exactly when their unknown
        // bytes match.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the superclass slot, where zero means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // The list is never filled, so the output is always PostAdminOperationResultResponse{} and
        // unknown bytes are never shown.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "PostAdminOperationResultResponse{", separator = ", ",
            postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): PostAdminOperationResultResponse =
            PostAdminOperationResultResponse(unknownFields)

    public class Builder :
            Message.Builder<PostAdminOperationResultResponse,
            PostAdminOperationResultResponse.Builder>() {
        public override fun build(): PostAdminOperationResultResponse = PostAdminOperationResultResponse(
            buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PostAdminOperationResultResponse> =
                object : ProtoAdapter<PostAdminOperationResultResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PostAdminOperationResultResponse::class,
            "type.googleapis.com/com.stripe.proto.api.armada.PostAdminOperationResultResponse", Syntax.PROTO_3, null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // The size equals the length of the unknown bytes, so a response with none encodes to
            // zero bytes.
            public override fun encodedSize(value: PostAdminOperationResultResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: PostAdminOperationResultResponse) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                    value: PostAdminOperationResultResponse) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PostAdminOperationResultResponse {
                // Every tag is unknown to this message, so each one is handed to readUnknownField
                // and kept in the returned bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return PostAdminOperationResultResponse(
                    unknownFields = unknownFields
                )
            }

            // Redaction leaves an empty response, since unknown bytes are the only content.
            public override fun redact(value: PostAdminOperationResultResponse): PostAdminOperationResultResponse =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Applies the block to a fresh Builder before building; that Builder only accumulates
         * unknown bytes.
         */
        public fun build(body: Builder.() -> Unit): PostAdminOperationResultResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
