/*
 * Holds one optional nested ReaderResponse at tag 1 and carries any unrecognized wire data in
 * unknownFields, so that data survives a decode and re-encode. Callers get instances from the
 * constructor, copy, the Builder (reached directly, through newBuilder or through the companion
 * build block) or ADAPTER.decode. ADAPTER also sizes, encodes, decodes and redacts instances.
 * hashCode is computed lazily and cached in the base class's hashCode slot.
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

class ActivateGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivateGiftCardResponse, ActivateGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both the field and the unknown fields, so calling build() straight away
   * yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means "not computed yet". The hash is unknownFields' hash times 37 plus
    // the field's hash, with a null field adding 0. A result that is itself 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as "ActivateGiftCardResponse{}".
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "ActivateGiftCardResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
        = this.unknownFields): ActivateGiftCardResponse =
      ActivateGiftCardResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<ActivateGiftCardResponse, Builder>() {
    public var reader_response: ReaderResponse? = null

    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    public override fun build(): ActivateGiftCardResponse = ActivateGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivateGiftCardResponse> =
        object : ProtoAdapter<ActivateGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivateGiftCardResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.ActivateGiftCardResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must match what encode writes: the unknown-field bytes, plus the tagged length-delimited
      // field only when it is non-null.
      public override fun encodedSize(value: ActivateGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null)
            size += ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ActivateGiftCardResponse): Unit {
        if (value.reader_response != null)
            ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
        // Unknown fields go after the known field, so the bytes taken in at decode are emitted
        // again.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ActivateGiftCardResponse): Unit
          {
        // ReverseProtoWriter fills its output back to front. Writing unknown fields first here
        // places them last in the final bytes, in the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null)
            ReaderResponse.ADAPTER.encodeWithTag(writer, 1, value.reader_response)
      }

      public override fun decode(reader: ProtoReader): ActivateGiftCardResponse {
        var reader_response: ReaderResponse? = null
        // forEachTag calls this once per tag and returns the bytes of every tag passed to
        // readUnknownField. If tag 1 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested response through its own adapter and drops all unknown fields, since
      // their content cannot be inspected.
      public override fun redact(value: ActivateGiftCardResponse): ActivateGiftCardResponse =
          value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a fresh Builder and then builds, e.g. build { reader_response = r }.
     */
    public inline fun build(block: Builder.() -> Unit): ActivateGiftCardResponse =
        Builder().apply(block).build()
  }
}
