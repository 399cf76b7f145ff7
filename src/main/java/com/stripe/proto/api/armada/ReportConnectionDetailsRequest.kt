/*
 * Defines a proto3 Wire message that pairs optional device information with optional cellular
 * connection details, plus any unrecognised fields kept as raw bytes. Instances are immutable:
 * changes go through copy() or newBuilder(), which copies the fields into a mutable Builder whose
 * build() creates a new message. All serialisation passes through the companion ADAPTER. Its
 * encodedSize and both encode methods must agree on which fields are written. decode rebuilds a
 * message, and redact returns a copy with the nested messages redacted and the unknown fields
 * dropped.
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
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext
import okio.ByteString

/**
 * Both fields default to null and unknownFields to empty, so a no-argument instance equals one
 * decoded from zero bytes.
 */
public class ReportConnectionDetailsRequest(
    device_info: DeviceInfo? = null,
    cellular: CellularContext? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsRequest, ReportConnectionDetailsRequest.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Tag 1 is written only when device_info is non-null, and it is read back into this field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
        schemaIndex = 0,
    )
    @JvmField
    public val device_info: DeviceInfo? = device_info

    /**
     * Tag 2 is the only member of the connection_details oneof shown here, so setting it carries
     * no exclusivity check against other fields.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext#ADAPTER",
        oneofName = "connection_details",
        schemaIndex = 1,
    )
    @JvmField
    public val cellular: CellularContext? = cellular

    /**
     * unknownFields is copied as well, so building an unchanged builder gives a message equal to
     * this one and loses no unrecognised data.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.cellular = cellular
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportConnectionDetailsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (cellular != other.cellular) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning "not yet computed". For example, with
     * both fields null the result is ((u*37)+0)*37+0, where u is the hash of unknownFields. A
     * result that happens to be 0 is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + (cellular?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with neither field set prints as
     * ReportConnectionDetailsRequest{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_info != null) result += """device_info=$device_info"""
        if (cellular != null) result += """cellular=$cellular"""
        return result.joinToString(prefix = "ReportConnectionDetailsRequest{", separator = ", ",
            postfix = "}")
    }

    public fun copy(
        device_info: DeviceInfo? = this.device_info,
        cellular: CellularContext? = this.cellular,
        unknownFields: ByteString = this.unknownFields,
    ): ReportConnectionDetailsRequest =
            ReportConnectionDetailsRequest(device_info, cellular, unknownFields)

    public class Builder :
            Message.Builder<ReportConnectionDetailsRequest, Builder>() {
        @JvmField
        public var device_info: DeviceInfo? = null

        @JvmField
        public var cellular: CellularContext? = null

        public fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        public fun cellular(cellular: CellularContext?): Builder {
            this.cellular = cellular
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, such as the
        // bytes copied in by newBuilder().
        public override fun build(): ReportConnectionDetailsRequest =
                ReportConnectionDetailsRequest(
            device_info,
            cellular,
            buildUnknownFields()
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The type URL and Syntax.PROTO_3 identify the message to Wire, and the null argument
         * means no identity value is supplied for the message as a whole.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ReportConnectionDetailsRequest> =
                object : ProtoAdapter<ReportConnectionDetailsRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportConnectionDetailsRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsRequest", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // The size starts from the raw unknown bytes and adds each field with its tag. It has
            // to follow the same rules as encode, including skipping a null device_info, or length
            // prefixes written by callers would be wrong.
            public override fun encodedSize(`value`: ReportConnectionDetailsRequest): Int {
                var size = value.unknownFields.size
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
                        value.device_info)
                size += CellularContext.ADAPTER.encodedSizeWithTag(2, value.cellular)
                return size
            }

            public override fun encode(writer: ProtoWriter,
                    `value`: ReportConnectionDetailsRequest): Unit {
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
                        value.device_info)
                CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
            // order to the forward encode. The output still reads tag 1, tag 2, unknown bytes.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: ReportConnectionDetailsRequest): Unit {
                writer.writeBytes(value.unknownFields)
                CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
                        value.device_info)
            }

            // forEachTag calls the lambda once per tag and returns the bytes that readUnknownField
            // kept. If a tag appears twice, the later value replaces the earlier one.
            public override fun decode(reader: ProtoReader): ReportConnectionDetailsRequest {
                var device_info: DeviceInfo? = null
                var cellular: CellularContext? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        2 -> cellular = CellularContext.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportConnectionDetailsRequest(
                    device_info = device_info,
                    cellular = cellular,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are passed through their own adapters' redact, and unknown fields
            // are emptied because their contents cannot be inspected.
            public override fun redact(`value`: ReportConnectionDetailsRequest):
                    ReportConnectionDetailsRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        cellular = value.cellular?.let(CellularContext.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
    )
        }

        /**
         * The builder DSL: for example, build { device_info = d } sets one field and leaves
         * cellular null.
         */
        public inline fun build(body: Builder.() -> Unit): ReportConnectionDetailsRequest =
                Builder().apply(body).build()
    }
}
