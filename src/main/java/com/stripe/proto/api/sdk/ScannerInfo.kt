/*
 * Holds one scanner's description as an immutable proto3 message: its type, its location, the
 * barcode formats it supports and whether it has a light, plus any bytes on the wire that this
 * code does not recognise. Builder collects values in mutable fields and build() makes a new
 * message, while newBuilder() and copy() go the other way. The companion ADAPTER converts between
 * messages and protobuf bytes. On write it skips any field that holds its default (the INVALID
 * enum constant or false), and on read it fills absent fields with those same defaults, so a
 * default value and a missing field cannot be told apart. Unknown tags and unrecognised enum
 * numbers are kept in unknownFields and written out again on encode.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * @doc_field has_light - True if given scanner has a light
 * @doc_field location - Location of the scanner on the device
 * @doc_field supported_formats - Barcode formats that are supported by the scanner
 * @doc_field type - Type of the scanner
 */
class ScannerInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.ScannerType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: ScannerType = ScannerType.SCANNER_TYPE_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.sdk.ScannerLocation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID,
    supported_formats: List<BarcodeFormat> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "hasLight",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val has_light: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScannerInfo, ScannerInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * The constructor parameter passes through immutableCopyOf before it is stored, so the message
     * keeps its own list and not the caller's.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
        jsonName = "supportedFormats",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    val supported_formats: List<BarcodeFormat> = immutableCopyOf("supported_formats", supported_formats)

    /**
     * The list is handed to the builder without a copy, which is harmless because it is immutable;
     * later changes to the builder never affect this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.location = location
        builder.supported_formats = supported_formats
        builder.has_light = has_light
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in equality, so two messages with the same known fields but
     * different preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScannerInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (location != other.location) return false
        if (supported_formats != other.supported_formats) return false
        if (has_light != other.has_light) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
     * hash that happens to come out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + location.hashCode()
        result = result * 37 + supported_formats.hashCode()
        result = result * 37 + has_light.hashCode()
        hashCode = result
        return result
    }

    /**
     * Only supported_formats is left out when it is empty; the other fields are always printed,
     * for example ScannerInfo{type=CAMERA, location=FRONT, has_light=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        result += "location=$location"
        if (supported_formats.isNotEmpty()) result += "supported_formats=$supported_formats"
        result += "has_light=$has_light"
        return result.joinToString(prefix = "ScannerInfo{", separator = ", ", postfix = "}")
    }

    /**
     * This goes back through the constructor, so a list passed in here is copied again by
     * immutableCopyOf.
     */
    fun copy(
        type: ScannerType = this.type,
        location: ScannerLocation = this.location,
        supported_formats: List<BarcodeFormat> = this.supported_formats,
        has_light: Boolean = this.has_light,
        unknownFields: ByteString = this.unknownFields,
    ): ScannerInfo = ScannerInfo(type, location, supported_formats, has_light, unknownFields)

    class Builder : Message.Builder<ScannerInfo, Builder>() {
        @JvmField
        var type: ScannerType = ScannerType.SCANNER_TYPE_INVALID

        @JvmField
        var location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID

        @JvmField
        var supported_formats: List<BarcodeFormat> = emptyList()

        @JvmField
        var has_light: Boolean = false

        fun type(type: ScannerType): Builder {
            this.type = type
            return this
        }

        fun location(location: ScannerLocation): Builder {
            this.location = location
            return this
        }

        // This rejects a list that contains a null element before it is stored; that matters
        // mainly for Java callers, because the Kotlin type already forbids nulls.
        fun supported_formats(supported_formats: List<BarcodeFormat>): Builder {
            checkElementsNotNull(supported_formats)
            this.supported_formats = supported_formats
            return this
        }

        fun has_light(has_light: Boolean): Builder {
            this.has_light = has_light
            return this
        }

        // The builder is not reset, so it can be changed and built again to make further messages.
        @Suppress("BuilderSetStyle")
        override fun build(): ScannerInfo = ScannerInfo(type, location, supported_formats, has_light, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScannerInfo> = object : ProtoAdapter<ScannerInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ScannerInfo::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.ScannerInfo",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // This must match encode() check for check, or writers will size buffers wrongly. For
            // example, type=CAMERA with every other field at its default gives one key byte (8)
            // plus one value byte, which is 2, plus the size of unknownFields; an empty list adds
            // nothing.
            override fun encodedSize(value: ScannerInfo): Int {
                var size = value.unknownFields.size
                if (value.type != ScannerType.SCANNER_TYPE_INVALID) size += ScannerType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID) size += ScannerLocation.ADAPTER.encodedSizeWithTag(2, value.location)
                size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(3, value.supported_formats)
                if (value.has_light != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_light)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes come
            // last.
            override fun encode(writer: ProtoWriter, value: ScannerInfo) {
                if (value.type != ScannerType.SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID) ScannerLocation.ADAPTER.encodeWithTag(writer, 2, value.location)
                BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
                if (value.has_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_light)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from back to front, so these steps run in
            // exactly the reverse order of the forward encoder and still produce tag 1 first and
            // the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: ScannerInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.has_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_light)
                BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.supported_formats)
                if (value.location != ScannerLocation.SCANNER_LOCATION_INVALID) ScannerLocation.ADAPTER.encodeWithTag(writer, 2, value.location)
                if (value.type != ScannerType.SCANNER_TYPE_INVALID) ScannerType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Locals start at the proto3 defaults. forEachTag runs once for each field read and
            // returns the unknown bytes it collected.
            override fun decode(reader: ProtoReader): ScannerInfo {
                var type: ScannerType = ScannerType.SCANNER_TYPE_INVALID
                var location: ScannerLocation = ScannerLocation.SCANNER_LOCATION_INVALID
                val supported_formats = mutableListOf<BarcodeFormat>()
                var has_light: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that this code does not know is kept as a VARINT unknown
                        // field under the same tag instead of failing the decode. For example, a
                        // type of 7 leaves type unchanged and writes the 7 back out on encode. If
                        // a scalar tag appears more than once, the last value wins.
                        1 -> try { type = ScannerType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        2 -> try { location = ScannerLocation.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // Each occurrence appends to the list instead of replacing it; an
                        // unrecognised format number goes to unknownFields and not into the list.
                        3 -> try { BarcodeFormat.ADAPTER.tryDecode(reader, supported_formats) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> has_light = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable list, so the message does not keep a list
                // that can still change.
                return ScannerInfo(
                    type = type,
                    location = location,
                    supported_formats = supported_formats,
                    has_light = has_light,
                    unknownFields = unknownFields
                )
            }

            // No field carries redacted = true in its WireField annotation, so redaction only
            // drops the unknown bytes and keeps every known field.
            override fun redact(value: ScannerInfo): ScannerInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body on a fresh Builder and then builds it, for example ScannerInfo.build { type =
         * ScannerType.CAMERA }.
         */
        inline fun build(body: Builder.() -> Unit): ScannerInfo = Builder().apply(body).build()
    }
}
