/*
 * Carries one optional nested ReaderResponse as protobuf field 1, plus any field bytes this class
 * does not declare. The companion ADAPTER maps between wire bytes and instances: decode fills the
 * field from tag 1 and keeps other tags as unknown bytes, the two encode paths write the field and
 * those bytes, and encodedSize adds both. newBuilder, copy and Builder move the same two values
 * between the immutable message and a mutable builder, and redact hands the nested value to
 * ReaderResponse's own adapter.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class ReloadGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardResponse, ReloadGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from the current field and unknown bytes, so build() on an unchanged
   * builder returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  /**
   * The hash is cached in the base Message slot, and 0 means it has not been computed yet. With no
   * unknown bytes and a null field, the result is the empty ByteString's hash times 37, plus 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as ReloadGiftCardResponse{}.
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "ReloadGiftCardResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): ReloadGiftCardResponse = ReloadGiftCardResponse(reader_response,
      unknownFields)

  public class Builder : Message.Builder<ReloadGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    override fun build(): ReloadGiftCardResponse = ReloadGiftCardResponse(reader_response =
        reader_response, unknownFields = buildUnknownFields())

    public fun reader_response(reader_response: ReaderResponse?): Builder = apply {
      this.reader_response = reader_response
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ReloadGiftCardResponse> = object : ProtoAdapter<ReloadGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReloadGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ReloadGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      override fun encodedSize(`value`: ReloadGiftCardResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for a null value, so an absent field adds no bytes.
        size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReloadGiftCardResponse) {
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the steps run opposite to the
      // forward encode. That still leaves field 1 ahead of the unknown bytes in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ReloadGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
      }

      override fun decode(reader: ProtoReader): ReloadGiftCardResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one rather than being
            // merged with it.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message through its adapter and clears unknown bytes. A
      // null field stays null.
      override fun redact(`value`: ReloadGiftCardResponse): ReloadGiftCardResponse =
          value.copy(reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs the lambda on a fresh Builder and then builds, as in build { reader_response = r }.
     */
    public fun build(body: Builder.() -> Unit): ReloadGiftCardResponse =
        Builder().apply(body).build()
  }
}
