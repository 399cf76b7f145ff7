/*
 * Describes how a barcode scan should run as an immutable protobuf message: which scanners to use,
 * which barcode formats to accept, whether to show controls or enable a light, and a timeout in
 * milliseconds. Lists passed to the constructor are copied into immutable lists, and
 * Builder.build, copy and the companion build all create instances through that constructor.
 * ADAPTER converts to and from the wire format. It writes nothing for empty lists, false or 0, and
 * it keeps tags and enum numbers it cannot map in unknownFields so they are written back.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The scalar fields use OMIT_IDENTITY, so false and 0 are never written. A decoder cannot tell an
 * explicit default from an absent field, and a timeout_ms of 0 looks the same as unset.
 */
class ScanOptions(
  scanners: List<ScannerInfo> = emptyList(),
  formats: List<BarcodeFormat> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "showControls",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val show_controls: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableLight",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val enable_light: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "timeoutMs",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val timeout_ms: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanOptions, ScanOptions.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScannerInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf takes a copy, so later changes to the caller's list, including a list set on a
   * Builder, do not reach this message.
   */
  @JvmField
  val scanners: List<ScannerInfo> = immutableCopyOf("scanners", scanners)

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  @JvmField
  val formats: List<BarcodeFormat> = immutableCopyOf("formats", formats)

  /**
   * The immutable lists are handed to the builder as they are, so replacing them in the builder
   * leaves this message unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scanners = scanners
    builder.formats = formats
    builder.show_controls = show_controls
    builder.enable_light = enable_light
    builder.timeout_ms = timeout_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (scanners != other.scanners) return false
    if (formats != other.formats) return false
    if (show_controls != other.show_controls) return false
    if (enable_light != other.enable_light) return false
    if (timeout_ms != other.timeout_ms) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 37. The result is cached in
   * super.hashCode, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scanners.hashCode()
      result = result * 37 + formats.hashCode()
      result = result * 37 + show_controls.hashCode()
      result = result * 37 + enable_light.hashCode()
      result = result * 37 + timeout_ms.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, but the three scalars always print, so a default instance gives
   * ScanOptions{show_controls=false, enable_light=false, timeout_ms=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scanners.isNotEmpty()) result += """scanners=$scanners"""
    if (formats.isNotEmpty()) result += """formats=$formats"""
    result += """show_controls=$show_controls"""
    result += """enable_light=$enable_light"""
    result += """timeout_ms=$timeout_ms"""
    return result.joinToString(prefix = "ScanOptions{", separator = ", ", postfix = "}")
  }

  fun copy(
    scanners: List<ScannerInfo> = this.scanners,
    formats: List<BarcodeFormat> = this.formats,
    show_controls: Boolean = this.show_controls,
    enable_light: Boolean = this.enable_light,
    timeout_ms: Long = this.timeout_ms,
    unknownFields: ByteString = this.unknownFields,
  ): ScanOptions = ScanOptions(scanners, formats, show_controls, enable_light, timeout_ms,
      unknownFields)

  class Builder : Message.Builder<ScanOptions, Builder>() {
    @JvmField
    var scanners: List<ScannerInfo> = emptyList()

    @JvmField
    var formats: List<BarcodeFormat> = emptyList()

    @JvmField
    var show_controls: Boolean = false

    @JvmField
    var enable_light: Boolean = false

    @JvmField
    var timeout_ms: Long = 0

    fun scanners(scanners: List<ScannerInfo>): Builder {
      // Throws if any element is null. Assigning the scanners field directly skips this check.
      checkElementsNotNull(scanners)
      this.scanners = scanners
      return this
    }

    fun formats(formats: List<BarcodeFormat>): Builder {
      checkElementsNotNull(formats)
      this.formats = formats
      return this
    }

    fun show_controls(show_controls: Boolean): Builder {
      this.show_controls = show_controls
      return this
    }

    fun enable_light(enable_light: Boolean): Builder {
      this.enable_light = enable_light
      return this
    }

    fun timeout_ms(timeout_ms: Long): Builder {
      this.timeout_ms = timeout_ms
      return this
    }

    public override fun build(): ScanOptions = ScanOptions(
      scanners = scanners,
      formats = formats,
      show_controls = show_controls,
      enable_light = enable_light,
      timeout_ms = timeout_ms,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanOptions> = object : ProtoAdapter<ScanOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanOptions::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanOptions", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must add up to exactly what encode writes. For example, timeout_ms = 1000 adds 3 bytes: 1
      // for the key (tag 5, varint) and 2 for the varint 1000. A negative timeout_ms takes 10
      // bytes for its value, show_controls = true adds 2, and an empty list adds nothing.
      override fun encodedSize(value: ScanOptions): Int {
        var size = value.unknownFields.size
        size += ScannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.scanners)
        size += BarcodeFormat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.formats)
        if (value.show_controls != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.show_controls)
        if (value.enable_light != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.enable_light)
        if (value.timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timeout_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanOptions) {
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        if (value.show_controls != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_controls)
        if (value.enable_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_light)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encode in exactly reverse order, because
      // ReverseProtoWriter prepends. Keep the two methods mirrored when adding a field.
      override fun encode(writer: ReverseProtoWriter, value: ScanOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout_ms)
        if (value.enable_light != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.enable_light)
        if (value.show_controls != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.show_controls)
        BarcodeFormat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.formats)
        ScannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.scanners)
      }

      override fun decode(reader: ProtoReader): ScanOptions {
        val scanners = mutableListOf<ScannerInfo>()
        val formats = mutableListOf<BarcodeFormat>()
        var show_controls: Boolean = false
        var enable_light: Boolean = false
        var timeout_ms: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one ScannerInfo, so the list keeps its wire order.
            1 -> scanners.add(ScannerInfo.ADAPTER.decode(reader))
            // A formats value with no matching BarcodeFormat constant is not dropped. Its number
            // is stored as a varint unknown field under tag 2, so re-encoding writes it back,
            // though after the known fields.
            2 -> try {
              BarcodeFormat.ADAPTER.tryDecode(reader, formats)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
            3 -> show_controls = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_light = ProtoAdapter.BOOL.decode(reader)
            5 -> timeout_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanOptions(
          scanners = scanners,
          formats = formats,
          show_controls = show_controls,
          enable_light = enable_light,
          timeout_ms = timeout_ms,
          unknownFields = unknownFields
        )
      }

      // Only scanners are redacted, element by element. formats and the scalar options are kept as
      // they are, and unknown fields are cleared.
      override fun redact(value: ScanOptions): ScanOptions = value.copy(
        scanners = value.scanners.redactElements(ScannerInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and builds the result, so a caller can set only the fields
     * it needs, e.g. ScanOptions.build { timeout_ms = 5000 }.
     */
    fun build(body: Builder.() -> Unit): ScanOptions {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
