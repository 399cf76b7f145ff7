/*
 * Holds a reader's reply to an admin operation as a proto3 message: an optional DeviceInfo, the
 * operation and reader identifiers, and a CheckConnectivityOperation that belongs to the oneof
 * named operation. Instances are immutable, and changes go through newBuilder or copy; the Builder
 * collects values before build creates a new instance. The companion ADAPTER converts between
 * instances and protobuf wire bytes. It skips empty strings and null messages on write, and it
 * keeps tags it does not recognise in unknownFields so they survive a decode and re-encode.
 * Redaction clears those unknown bytes and redacts the nested messages through their own adapters.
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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

/**
 * The reader's result of an admin operation.
 *
 * @param admin_operation_id - the ID of the admin operation this responds to
 * @param reader_id - the ID of the reader that is responding to the operation
 * @param check_connectivity - Checks the readers connectivity status.
 */
public class PostAdminOperationResultRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
        schemaIndex = 0,
    )
    public val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "adminOperationId",
        schemaIndex = 1,
    )
    public val admin_operation_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerId",
        schemaIndex = 2,
    )
    public val reader_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.api.armada.CheckConnectivityOperation#ADAPTER",
        jsonName = "checkConnectivity",
        oneofName = "operation",
        schemaIndex = 3,
    )
    public val check_connectivity: CheckConnectivityOperation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostAdminOperationResultRequest, PostAdminOperationResultRequest.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Seeds a Builder with every current field, including the retained unknown bytes, so a caller
     * can change some fields and build a new message while leaving this one untouched.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.admin_operation_id = admin_operation_id
        builder.reader_id = reader_id
        builder.check_connectivity = check_connectivity
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PostAdminOperationResultRequest) return false
        // Unknown bytes take part in equality, so two messages decoded from input that differ only
        // in unrecognised fields compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (admin_operation_id != other.admin_operation_id) return false
        if (reader_id != other.reader_id) return false
        if (check_connectivity != other.check_connectivity) return false
        return true
    }

    public override fun hashCode(): Int {
        // The superclass slot caches the hash, and zero means not yet computed, so a hash that
        // happens to come out as zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37 in declaration order, and absent nested
            // messages contribute 0.
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + admin_operation_id.hashCode()
            result = result * 37 + reader_id.hashCode()
            result = result * 37 + (check_connectivity?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null nested messages are left out of the text, while both strings always appear, even
        // when empty, after passing through sanitize.
        if (device_info != null) result += """device_info=$device_info"""
        result += """admin_operation_id=${sanitize(admin_operation_id)}"""
        result += """reader_id=${sanitize(reader_id)}"""
        if (check_connectivity != null) result += """check_connectivity=$check_connectivity"""
        return result.joinToString(prefix = "PostAdminOperationResultRequest{", separator = ", ",
            postfix = "}")
    }

    /**
     * Builds a new instance in which any argument not given keeps this message's value, so
     * copy(reader_id = "r") changes only the reader identifier.
     */
    public fun copy(
        device_info: DeviceInfo? = this.device_info,
        admin_operation_id: String = this.admin_operation_id,
        reader_id: String = this.reader_id,
        check_connectivity: CheckConnectivityOperation? = this.check_connectivity,
        unknownFields: ByteString = this.unknownFields,
    ): PostAdminOperationResultRequest = PostAdminOperationResultRequest(device_info,
        admin_operation_id, reader_id, check_connectivity, unknownFields)

    /**
     * Mutable staging area whose setters return the Builder for chaining; its defaults match the
     * constructor's, so fields never set produce an empty string or null.
     */
    public class Builder :
            Message.Builder<PostAdminOperationResultRequest, Builder>() {
        public var device_info: DeviceInfo? = null

        public var admin_operation_id: String = ""

        public var reader_id: String = ""

        public var check_connectivity: CheckConnectivityOperation? = null

        public fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        public fun admin_operation_id(admin_operation_id: String): Builder {
            this.admin_operation_id = admin_operation_id
            return this
        }

        public fun reader_id(reader_id: String): Builder {
            this.reader_id = reader_id
            return this
        }

        public fun check_connectivity(check_connectivity: CheckConnectivityOperation?): Builder {
            this.check_connectivity = check_connectivity
            return this
        }

        // Takes the unknown bytes accumulated through addUnknownFields from buildUnknownFields.
        public override fun build(): PostAdminOperationResultRequest = PostAdminOperationResultRequest(
            device_info = device_info,
            admin_operation_id = admin_operation_id,
            reader_id = reader_id,
            check_connectivity = check_connectivity,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PostAdminOperationResultRequest> =
                object : ProtoAdapter<PostAdminOperationResultRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PostAdminOperationResultRequest::class,
            "type.googleapis.com/com.stripe.proto.api.armada.PostAdminOperationResultRequest", Syntax.PROTO_3, null,
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Sums the bytes encode will write. Wire's encodedSizeWithTag returns 0 for a null
            // message, and the string checks skip empty values, matching proto3 omission. For
            // reader_id "abc" this adds one tag byte for field 3, one length byte and three
            // content bytes, so 5.
            public override fun encodedSize(value: PostAdminOperationResultRequest): Int {
                var size = value.unknownFields.size
                size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
                if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.admin_operation_id)
                if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reader_id)
                size += CheckConnectivityOperation.ADAPTER.encodedSizeWithTag(4, value.check_connectivity)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes last; a field
            // left out here reads back as its default.
            public override fun encode(writer: ProtoWriter, value: PostAdminOperationResultRequest) {
                DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
                if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer,
                        2, value.admin_operation_id)
                if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.reader_id)
                CheckConnectivityOperation.ADAPTER.encodeWithTag(writer, 4, value.check_connectivity)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written from last to
            // first, with the unknown bytes first, to yield the same byte order as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter,
                    value: PostAdminOperationResultRequest) {
                writer.writeBytes(value.unknownFields)
                CheckConnectivityOperation.ADAPTER.encodeWithTag(writer, 4, value.check_connectivity)
                if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.reader_id)
                if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer,
                        2, value.admin_operation_id)
                DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
            }

            // Starts from the proto3 defaults, so absent tags keep empty strings and nulls. A tag
            // seen more than once overwrites the earlier value, and tags other than 1 to 4 are
            // read into the unknown bytes returned by forEachTag.
            public override fun decode(reader: ProtoReader): PostAdminOperationResultRequest {
                var device_info: DeviceInfo? = null
                var admin_operation_id: String = ""
                var reader_id: String = ""
                var check_connectivity: CheckConnectivityOperation? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        2 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
                        3 -> reader_id = ProtoAdapter.STRING.decode(reader)
                        4 -> check_connectivity = CheckConnectivityOperation.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PostAdminOperationResultRequest(
                    device_info = device_info,
                    admin_operation_id = admin_operation_id,
                    reader_id = reader_id,
                    check_connectivity = check_connectivity,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown bytes are dropped,
            // while the two identifier strings pass through unchanged.
            public override fun redact(value: PostAdminOperationResultRequest): PostAdminOperationResultRequest =
                    value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                check_connectivity = value.check_connectivity?.let(CheckConnectivityOperation.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda against a fresh Builder, letting callers set fields by assignment inside
         * the block before a single build.
         */
        public fun build(body: Builder.() -> Unit): PostAdminOperationResultRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
