/*
 * An immutable proto3 request message with four scalar fields, one optional nested DeviceInfo, and
 * a buffer of unknown fields that it keeps. Instances are made through the constructor, copy, or a
 * mutable Builder whose build() takes a snapshot of its fields. The companion ADAPTER turns
 * instances into bytes and back. It writes a field only when it differs from its default, so a
 * default field and an absent field decode to the same value. Tags it does not recognise, and enum
 * numbers with no matching constant, pass through unknownFields. This keeps them through a decode
 * and re-encode.
 */
package com.stripe.proto.api.warden

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceAssetInfo
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareVendor
import okio.ByteString

/**
 * Each default matches what the adapter treats as "not present": the INVALID enum constants, empty
 * strings and null. A freshly built message therefore encodes only its unknown fields.
 */
class FetchSpecificAssetVersionRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceAssetInfo${'$'}AssetType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "assetType",
        schemaIndex = 0,
    )
    val asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "versionCode",
        schemaIndex = 1,
    )
    val version_code: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "packageName",
        schemaIndex = 2,
    )
    val package_name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.common.HardwareVendor#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR,
    /**
     * Contains optional additional information about the device being used.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        jsonName = "deviceInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val device_info: DeviceInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchSpecificAssetVersionRequest, FetchSpecificAssetVersionRequest.Builder>(ADAPTER,
    unknownFields) {
    // Copies every field, unknown bytes included, into a new Builder, so a builder round trip
    // keeps data this class cannot interpret.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.asset_type = asset_type
        builder.version_code = version_code
        builder.package_name = package_name
        builder.vendor = vendor
        builder.device_info = device_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FetchSpecificAssetVersionRequest) return false
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (asset_type != other.asset_type) return false
        if (version_code != other.version_code) return false
        if (package_name != other.package_name) return false
        if (vendor != other.vendor) return false
        if (device_info != other.device_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base Message's field, and 0 means "not yet computed". A
        // message whose real hash works out to 0 is therefore recomputed on every call, though the
        // result is still correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + asset_type.hashCode()
            result = result * 37 + version_code.hashCode()
            result = result * 37 + package_name.hashCode()
            result = result * 37 + vendor.hashCode()
            // device_info is nullable, and Kotlin's hashCode on a null reference gives 0, so a
            // missing DeviceInfo still feeds a defined value into the 37-multiplier chain.
            result = result * 37 + device_info.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "asset_type=$asset_type"
        // The string fields go through Wire's sanitize before joining. Text containing separator
        // characters then cannot be read as extra "name=value" entries in the output.
        result += "version_code=${sanitize(version_code)}"
        result += "package_name=${sanitize(package_name)}"
        result += "vendor=$vendor"
        // Only device_info is left out when unset; the other fields always print, even at their
        // defaults.
        if (device_info != null) result += "device_info=$device_info"
        return result.joinToString(prefix = "FetchSpecificAssetVersionRequest{", separator = ", ",
            postfix = "}")
    }

    // Any parameter not passed keeps this instance's value. redact relies on this to replace just
    // device_info and unknownFields.
    fun copy(
        asset_type: DeviceAssetInfo.AssetType = this.asset_type,
        version_code: String = this.version_code,
        package_name: String = this.package_name,
        vendor: HardwareVendor = this.vendor,
        device_info: DeviceInfo? = this.device_info,
        unknownFields: ByteString = this.unknownFields,
    ): FetchSpecificAssetVersionRequest = FetchSpecificAssetVersionRequest(asset_type, version_code,
        package_name, vendor, device_info, unknownFields)

    // Mutable and not tied to any message: each build() call creates a new immutable instance from
    // the current field values.
    class Builder : Message.Builder<FetchSpecificAssetVersionRequest, Builder>() {
        @JvmField
        var asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID

        @JvmField
        var version_code: String = ""

        @JvmField
        var package_name: String = ""

        @JvmField
        var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR

        /**
         * Contains optional additional information about the device being used.
         */
        @JvmField
        var device_info: DeviceInfo? = null

        /**
         * Set the [asset_type] field.
         */
        fun asset_type(asset_type: DeviceAssetInfo.AssetType): Builder {
            this.asset_type = asset_type
            return this
        }

        /**
         * Set the [version_code] field.
         */
        fun version_code(version_code: String): Builder {
            this.version_code = version_code
            return this
        }

        /**
         * Set the [package_name] field.
         */
        fun package_name(package_name: String): Builder {
            this.package_name = package_name
            return this
        }

        /**
         * Set the [vendor] field.
         */
        fun vendor(vendor: HardwareVendor): Builder {
            this.vendor = vendor
            return this
        }

        /**
         * Contains optional additional information about the device being used.
         */
        fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, for example those
        // copied in by newBuilder.
        override fun build(): FetchSpecificAssetVersionRequest = FetchSpecificAssetVersionRequest(
            asset_type = asset_type,
            version_code = version_code,
            package_name = package_name,
            vendor = vendor,
            device_info = device_info,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Lets Kotlin callers configure a Builder in a lambda, as in build { version_code = "12"
         * }, and receive the finished message.
         */
        inline fun build(body: Builder.() -> Unit): FetchSpecificAssetVersionRequest =
            Builder().apply(body).build()

        /**
         * Shared codec for this message. It declares length-delimited wire encoding, the type URL
         * used for Any packing, and proto3 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FetchSpecificAssetVersionRequest> = object :
            ProtoAdapter<FetchSpecificAssetVersionRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            FetchSpecificAssetVersionRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.warden.FetchSpecificAssetVersionRequest", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
        ) {
            // Must add up exactly what encode writes, since callers use it to size length
            // prefixes. For example, version_code "12" adds one key byte, one length byte and two
            // content bytes, 4 in all, while an empty string adds nothing.
            override fun encodedSize(value: FetchSpecificAssetVersionRequest): Int {
                var size = value.unknownFields.size
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID) size +=
                        DeviceAssetInfo.AssetType.ADAPTER.encodedSizeWithTag(1, value.asset_type)
                if (value.version_code != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.version_code)
                if (value.package_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.package_name)
                // Enum fields are skipped when they equal their zero-named default. This follows
                // proto3 implicit presence, so INVALID_HARDWARE_VENDOR is never sent.
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR)  size += HardwareVendor.ADAPTER.encodedSizeWithTag(4, value.vendor)
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(5, value.device_info)
                return size
            }

            // Fields go out in ascending tag order, and the preserved unknown bytes are appended
            // after all known fields.
            override fun encode(writer: ProtoWriter, value: FetchSpecificAssetVersionRequest): Unit
                    {
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID)
                        DeviceAssetInfo.AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type)
                if (value.version_code != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_code)
                if (value.package_name != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.package_name)
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 5, value.device_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so steps run in the opposite
            // order: unknown fields first, then tags 5 down to 1. The finished bytes match the
            // forward encoder's layout.
            override fun encode(writer: ReverseProtoWriter,
                    value: FetchSpecificAssetVersionRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 5, value.device_info)
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
                if (value.package_name != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.package_name)
                if (value.version_code != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_code)
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID)
                        DeviceAssetInfo.AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type)
            }

            // Starts from the same defaults as the constructor, so any tag missing from the input
            // leaves its field at the default.
            override fun decode(reader: ProtoReader): FetchSpecificAssetVersionRequest {
                var asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID
                var version_code: String = ""
                var package_name: String = ""
                var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR
                var device_info: DeviceInfo? = null
                // forEachTag runs the block once per field on the wire and returns the bytes
                // collected through addUnknownField and readUnknownField. If a tag repeats, the
                // later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            asset_type =
                                    DeviceAssetInfo.AssetType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no matching constant is kept as a varint unknown
                            // field under tag 1 rather than dropped. asset_type stays at
                            // ASSET_TYPE_INVALID, and the number is written back out on re-encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> version_code = ProtoAdapter.STRING.decode(reader)
                        3 -> package_name = ProtoAdapter.STRING.decode(reader)
                        // Same recovery as tag 1, for vendor under tag 4.
                        4 -> try { vendor = HardwareVendor.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())}
                        // A nested message is decoded whole by its own adapter. It is not merged
                        // with an earlier occurrence, so a repeated tag 5 keeps only the last
                        // DeviceInfo.
                        5 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FetchSpecificAssetVersionRequest(
                    asset_type = asset_type,
                    version_code = version_code,
                    package_name = package_name,
                    vendor = vendor,
                    device_info = device_info,
                    unknownFields = unknownFields
                )
            }

            // The scalar fields are kept as they are. Only the nested DeviceInfo is passed to its
            // own redact, and unknown fields are dropped because their contents cannot be
            // inspected.
            override fun redact(value: FetchSpecificAssetVersionRequest):
                    FetchSpecificAssetVersionRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for the Java-serializable base Message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
