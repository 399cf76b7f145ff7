/*
 * Holds the reply to a barcode scan as an immutable protobuf message: one optional nested
 * ScanResult, plus any fields this schema does not know, kept as raw bytes. ADAPTER converts it to
 * and from the wire format. Decode reads tag 1 into scan_result and gathers every other tag into
 * unknownFields, and both encode paths write those bytes back, so data the schema does not know
 * survives a round trip. Builder and the companion build function assemble an instance, while
 * newBuilder and copy derive one from an existing message.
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
import okio.ByteString

/**
 * A null scan_result means the field was absent. With OMIT_IDENTITY nothing is written for null,
 * so an instance with no scan_result encodes to only its unknown bytes.
 */
class ScanBarcodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult#ADAPTER",
    jsonName = "scanResult",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val scan_result: ScanResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeResponse, ScanBarcodeResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_result = scan_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_result != other.scan_result) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. The message is immutable, so
    // the cache stays valid, but a message whose hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent scan_result is left out, so an empty message prints as ScanBarcodeResponse{}.
    if (scan_result != null) result += """scan_result=$scan_result"""
    return result.joinToString(prefix = "ScanBarcodeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(scan_result: ScanResult? = this.scan_result, unknownFields: ByteString =
      this.unknownFields): ScanBarcodeResponse = ScanBarcodeResponse(scan_result, unknownFields)

  class Builder : Message.Builder<ScanBarcodeResponse, Builder>() {
    @JvmField
    var scan_result: ScanResult? = null

    fun scan_result(scan_result: ScanResult?): Builder {
      this.scan_result = scan_result
      return this
    }

    public override fun build(): ScanBarcodeResponse = ScanBarcodeResponse(
      scan_result = scan_result,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanBarcodeResponse> = object :
        ProtoAdapter<ScanBarcodeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanBarcodeResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: ScanBarcodeResponse): Int {
        var size = value.unknownFields.size
        if (value.scan_result != null) size += ScanResult.ADAPTER.encodedSizeWithTag(1,
            value.scan_result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanBarcodeResponse) {
        if (value.scan_result != null) ScanResult.ADAPTER.encodeWithTag(writer, 1, value.scan_result)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
      // forward encode. Writing unknown fields first here puts them last in the output, which
      // gives the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: ScanBarcodeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.scan_result != null) ScanResult.ADAPTER.encodeWithTag(writer, 1, value.scan_result)
      }

      override fun decode(reader: ProtoReader): ScanBarcodeResponse {
        var scan_result: ScanResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second occurrence of tag 1 replaces the earlier value instead of merging into it.
            1 -> scan_result = ScanResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeResponse(
          scan_result = scan_result,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested ScanResult and discards all unknown fields.
      override fun redact(value: ScanBarcodeResponse): ScanBarcodeResponse = value.copy(
        scan_result = value.scan_result?.let(ScanResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and builds the result, e.g. ScanBarcodeResponse.build {
     * scan_result = r }.
     */
    fun build(body: Builder.() -> Unit): ScanBarcodeResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
