/*
 * Holds one proto3 string field, a session id for SDK initialization, and carries any unrecognized
 * fields along as raw bytes. The companion ADAPTER serializes and parses it. It skips the field
 * when the field equals its empty default, so an empty id and an absent id encode the same way.
 * The message is immutable, so Builder and copy produce changed instances, and newBuilder carries
 * the unknown fields over so a rebuild keeps them. Equality and hashing cover both the id and the
 * unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
 * SDK initialization event data
 */
@Suppress("DEPRECATION", "DEPRECATED_SYNTAX_WITH_DEFINITELY_NOT_NULL")
class SdkInitializationEvent(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sdkSessionId",
        schemaIndex = 0
    )
    @JvmField
    val sdk_session_id: String = "",
    unknownFields: ByteString = okio.ByteString.EMPTY
) : Message<SdkInitializationEvent, SdkInitializationEvent.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies the id and the unknown bytes, so calling build on the result gives a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sdk_session_id = sdk_session_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SdkInitializationEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (sdk_session_id != other.sdk_session_id) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
     * whose hash is really 0 recomputes it on every call. It is computed as the unknownFields hash
     * times 37 plus the id hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sdk_session_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * For an id of abc this gives SdkInitializationEvent{sdk_session_id=abc}, with the id passed
     * through Wire's sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sdk_session_id=${sanitize(sdk_session_id)}"""
        return result.joinToString(prefix = "SdkInitializationEvent{", separator = ", ", postfix = "}")
    }

    fun copy(sdk_session_id: String = this.sdk_session_id, unknownFields: ByteString =
            this.unknownFields) = SdkInitializationEvent(sdk_session_id, unknownFields)

    class Builder : Message.Builder<SdkInitializationEvent, Builder>() {

        @JvmField
        var sdk_session_id: String = ""

        fun sdk_session_id(sdk_session_id: String): Builder {
            this.sdk_session_id = sdk_session_id
            return this
        }

        // buildUnknownFields returns whatever was added through addUnknownFields, so those bytes
        // survive into the built message.
        override fun build() = SdkInitializationEvent(sdk_session_id,
                buildUnknownFields())
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<SdkInitializationEvent> = object :
                ProtoAdapter<SdkInitializationEvent>(
                FieldEncoding.LENGTH_DELIMITED, 
                SdkInitializationEvent::class, 
                "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent",
                Syntax.PROTO_3, 
                null, 
                "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
            ) {
            // This must match what encode writes: the tag, length and UTF-8 bytes of the id only
            // when the id is non-empty, plus the raw unknown bytes.
            override fun encodedSize(value: SdkInitializationEvent): Int {
                var size = value.unknownFields.size
                if (value.sdk_session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdk_session_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SdkInitializationEvent) {
                if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so writing the unknown bytes first
            // places them after field 1 in the output, the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SdkInitializationEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdk_session_id)
            }

            // If tag 1 appears more than once, each later value overwrites the earlier one. Other
            // tags are collected into unknownFields, and a missing tag leaves the id empty.
            override fun decode(reader: ProtoReader): SdkInitializationEvent {
                var sdk_session_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sdk_session_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SdkInitializationEvent(
                    sdk_session_id = sdk_session_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes and keeps the session id unchanged.
            override fun redact(value: SdkInitializationEvent): SdkInitializationEvent = value.copy(
                unknownFields = okio.ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body against a fresh Builder and then builds it, for example build { sdk_session_id
         * = "s1" }.
         */
        fun build(body: Builder.() -> Unit): SdkInitializationEvent {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
