/*
 * Wraps an optional ScanOptions message as a proto3 request and moves it to and from protobuf
 * bytes through the Wire library. Instances come from the constructor, the Builder, the build DSL
 * or copy, and newBuilder and copy carry both the options and any unknown fields across. The
 * companion ADAPTER treats a null options as absent: it adds nothing to the size, writes nothing,
 * and decodes to null when tag 1 is missing. Redaction hands the nested message to
 * ScanOptions.ADAPTER and clears the unknown bytes.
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

class ScanBarcodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanOptions#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val options: ScanOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanBarcodeRequest, ScanBarcodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.options = options
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Options are compared through ScanOptions' own equals, and the unknown bytes must match as
   * well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanBarcodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (options != other.options) return false
    return true
  }

  /**
   * Cached like the other messages, with 0 as the not-computed marker; a null options adds 0 to
   * the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (options?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves options out when it is null, so an empty request prints as ScanBarcodeRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (options != null) result += """options=$options"""
    return result.joinToString(prefix = "ScanBarcodeRequest{", separator = ", ", postfix = "}")
  }

  fun copy(options: ScanOptions? = this.options, unknownFields: ByteString = this.unknownFields):
      ScanBarcodeRequest = ScanBarcodeRequest(options, unknownFields)

  class Builder : Message.Builder<ScanBarcodeRequest, Builder>() {
    @JvmField
    var options: ScanOptions? = null

    fun options(options: ScanOptions?): Builder {
      this.options = options
      return this
    }

    override fun build(): ScanBarcodeRequest = ScanBarcodeRequest(
      options = options,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanBarcodeRequest> = object : ProtoAdapter<ScanBarcodeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanBarcodeRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanBarcodeRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The nested message is length-delimited, so its share covers the tag, the length prefix and
      // the size ScanOptions.ADAPTER reports.
      override fun encodedSize(value: ScanBarcodeRequest): Int {
        var size = value.unknownFields.size
        if (value.options != null) size += ScanOptions.ADAPTER.encodedSizeWithTag(1, value.options)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanBarcodeRequest) {
        if (value.options != null) ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing fills from the end, so the unknown bytes go first to land after tag 1 in
      // the output.
      override fun encode(writer: ReverseProtoWriter, value: ScanBarcodeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.options != null) ScanOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
      }

      // If tag 1 appears more than once, the later decoded ScanOptions replaces the earlier one.
      override fun decode(reader: ProtoReader): ScanBarcodeRequest {
        var options: ScanOptions? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> options = ScanOptions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanBarcodeRequest(
          options = options,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested options through its own adapter, keeps null as null and drops this
      // message's unknown bytes.
      override fun redact(value: ScanBarcodeRequest): ScanBarcodeRequest = value.copy(
        options = value.options?.let(ScanOptions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and builds it, e.g. ScanBarcodeRequest.build { options =
     * someOptions }.
     */
    inline fun build(body: ScanBarcodeRequest.Builder.() -> Unit): ScanBarcodeRequest = 
        Builder().apply(body).build()
  }
}
