/*
 * Carries the device's info and the ICCID of its active SIM as a proto3 message handled by Wire.
 * The constructor, copy and Builder all hold the same two fields plus unrecognised bytes, and
 * newBuilder and build move values between the message and a Builder. ADAPTER turns the message
 * into wire bytes and back. It writes field 1 whenever a DeviceInfo is present, writes field 2
 * only when the ICCID is non-empty, and passes unknown tags through unchanged. Redaction clears
 * nested device data and unknown bytes but leaves the ICCID as it is.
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

public class CheckSimStatusRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceInfo",
    )
    public val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "activeIccid",
    )
    public val active_iccid: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusRequest, CheckSimStatusRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder starts from this message's values, including unknown bytes, so changing one
     * setter keeps everything else.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_info = device_info
        builder.active_iccid = active_iccid
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so messages whose known fields match can still differ
     * if they were decoded from inputs with different extra tags.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckSimStatusRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (device_info != other.device_info) return false
        if (active_iccid != other.active_iccid) return false
        return true
    }

    /**
     * The hash is cached after first use in the inherited field, 0 meaning not computed, and the
     * non-null ICCID is hashed directly with no null fallback.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            result = result * 37 + active_iccid.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * device_info appears only when set, while active_iccid is always printed, passed through
     * sanitize, even when it is empty.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_info != null) result += """device_info=$device_info"""
        result += """active_iccid=${sanitize(active_iccid)}"""
        return result.joinToString(prefix = "CheckSimStatusRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this message's current value, so copy(active_iccid = "x") changes
     * only the ICCID and keeps device_info and the unknown bytes.
     */
    public fun copy(
        device_info: DeviceInfo? = this.device_info,
        active_iccid: String = this.active_iccid,
        unknownFields: ByteString = this.unknownFields,
    ): CheckSimStatusRequest = CheckSimStatusRequest(device_info, active_iccid, unknownFields)

    public class Builder : Message.Builder<CheckSimStatusRequest, Builder>() {
        @JvmField
        public var device_info: DeviceInfo? = null

        @JvmField
        public var active_iccid: String = ""

        // Setters return the same Builder, so calls can be chained before build.
        public fun device_info(device_info: DeviceInfo?): Builder = apply {
          this.device_info = device_info
        }

        public fun active_iccid(active_iccid: String): Builder = apply {
          this.active_iccid = active_iccid
        }

        // Fields never set keep their defaults, a null device_info and an empty ICCID.
        public override fun build(): CheckSimStatusRequest = CheckSimStatusRequest(
          device_info,
          active_iccid,
          buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CheckSimStatusRequest> = object :
                ProtoAdapter<CheckSimStatusRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CheckSimStatusRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusRequest", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
        ) {
            // Under proto3 an empty ICCID is the default and is neither counted nor written, so
            // size adds up to 0 for it; a three-character ICCID adds one key byte, one length byte
            // and three data bytes, 5 in total.
            public override fun encodedSize(value: CheckSimStatusRequest): Int {
                var size = value.unknownFields.size
                size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
                if (value.active_iccid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.active_iccid)
                return size
            }

            // Fields go out in tag order, then unknown bytes; the empty-string check must stay the
            // same as in encodedSize, or the computed size will not match the bytes written.
            public override fun encode(writer: ProtoWriter, value: CheckSimStatusRequest): Unit {
                DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
                if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.active_iccid)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the steps run in the opposite order to the forward
            // encode: unknown bytes, then field 2, then field 1, giving the same final byte order.
            public override fun encode(writer: ReverseProtoWriter, value: CheckSimStatusRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.active_iccid)
                DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
            }

            // Locals start at the proto3 defaults, so absent tags decode as a null device_info and
            // an empty ICCID; if tag 2 repeats, the last value read is kept.
            public override fun decode(reader: ProtoReader): CheckSimStatusRequest {
                var device_info: DeviceInfo? = null
                var active_iccid: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        2 -> active_iccid = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckSimStatusRequest(
                    device_info = device_info,
                    active_iccid = active_iccid,
                    unknownFields = unknownFields
                )
            }

            // Only the nested DeviceInfo is redacted through its adapter; active_iccid is copied
            // unchanged, and unknown bytes are cleared.
            public override fun redact(value: CheckSimStatusRequest): CheckSimStatusRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version keeps Java serialization of this class stable.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Applies the block to a new Builder and builds it, e.g. build { active_iccid = "123" }
         * leaves device_info null.
         */
        public fun build(body: Builder.() -> Unit): CheckSimStatusRequest = Builder().apply(body).build()
    }
}
