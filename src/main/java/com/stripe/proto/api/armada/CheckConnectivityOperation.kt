/*
 * Wraps an optional CheckConnectivityResult in a proto3 message that Wire can encode, decode,
 * compare and redact. Values come from the primary constructor, from copy, or from a Builder
 * filled field by field or through the companion build block. ADAPTER does all wire-format work:
 * it sizes, writes and reads field 1, and it keeps any unrecognised tags in unknownFields so they
 * survive a decode-then-encode round trip.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult
import okio.ByteString

public class CheckConnectivityOperation(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stripeApi",
    )
    public val stripe_api: CheckConnectivityResult? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityOperation, CheckConnectivityOperation.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the current field and the retained unknown bytes into a fresh Builder, so calling
     * build on it without changes yields an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.stripe_api = stripe_api
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if both their unknown bytes and their stripe_api values match,
     * so the same result decoded with different unrecognised tags compares unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckConnectivityOperation) return false
        if (unknownFields != other.unknownFields) return false
        if (stripe_api != other.stripe_api) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a message
     * whose hash really comes out as 0 is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (stripe_api?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * A null stripe_api leaves the list empty, giving just CheckConnectivityOperation{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (stripe_api != null) result += """stripe_api=$stripe_api"""
        return result.joinToString(prefix = "CheckConnectivityOperation{", separator = ", ", postfix = "}")
    }

    /**
     * When unknownFields is not passed, the copy keeps this message's unrecognised bytes.
     */
    public fun copy(stripe_api: CheckConnectivityResult? = this.stripe_api, unknownFields: ByteString =
            this.unknownFields): CheckConnectivityOperation = CheckConnectivityOperation(stripe_api, unknownFields)

    public class Builder : Message.Builder<CheckConnectivityOperation, Builder>() {
        @JvmField
        public var stripe_api: CheckConnectivityResult? = null

        public fun stripe_api(stripe_api: CheckConnectivityResult?): Builder {
            this.stripe_api = stripe_api
            return this
        }

        // buildUnknownFields collects whatever was added through addUnknownFields, such as the
        // bytes newBuilder copied over.
        public override fun build(): CheckConnectivityOperation = CheckConnectivityOperation(stripe_api,
                buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CheckConnectivityOperation> = object :
                ProtoAdapter<CheckConnectivityOperation>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckConnectivityOperation::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.CheckConnectivityOperation", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // encodedSizeWithTag adds nothing for a null stripe_api, so a message with no result
            // and no unknown bytes has size 0.
            public override fun encodedSize(value: CheckConnectivityOperation): Int {
                var size = value.unknownFields.size
                size += CheckConnectivityResult.ADAPTER.encodedSizeWithTag(1, value.stripe_api)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: CheckConnectivityOperation): Unit {
                CheckConnectivityResult.ADAPTER.encodeWithTag(writer, 1, value.stripe_api)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so unknown bytes are
            // written first here to land after field 1, matching the forward encode above.
            public override fun encode(writer: ReverseProtoWriter, value: CheckConnectivityOperation): Unit {
                writer.writeBytes(value.unknownFields)
                CheckConnectivityResult.ADAPTER.encodeWithTag(writer, 1, value.stripe_api)
            }

            // forEachTag reads tags until the message ends and returns the bytes of every tag
            // handled by readUnknownField; if tag 1 never appears, stripe_api stays null.
            public override fun decode(reader: ProtoReader): CheckConnectivityOperation {
                var stripe_api: CheckConnectivityResult? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> stripe_api = CheckConnectivityResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckConnectivityOperation(
                    stripe_api = stripe_api,
                    unknownFields = unknownFields
                )
            }

            // The nested result is passed through its own adapter's redact, and all unknown bytes
            // are dropped because their contents cannot be inspected.
            public override fun redact(value: CheckConnectivityOperation): CheckConnectivityOperation = value.copy(
                stripe_api = value.stripe_api?.let(CheckConnectivityResult.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the block on a new Builder and builds it, e.g. build { stripe_api = r } gives a
         * message holding r.
         */
        public fun build(body: Builder.() -> Unit): CheckConnectivityOperation = Builder().apply(body).build()
    }
}
