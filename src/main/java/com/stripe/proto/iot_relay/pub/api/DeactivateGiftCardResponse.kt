/*
 * Carries the result of a gift-card deactivation call: a single optional ReaderResponse under tag
 * 1, together with whatever unrecognised bytes arrived beside it. Values are read-only after
 * construction. Edits are made by copy, or by filling a Builder and calling build, which combines
 * the field with the unknown bytes gathered so far. Wire serialization runs entirely through the
 * companion ADAPTER, which hands the nested message to ReaderResponse.ADAPTER and keeps unknown
 * tags as raw bytes so they are passed on unchanged.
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

/**
 * reader_response stays null unless tag 1 is decoded or set, and under OMIT_IDENTITY that null is
 * never written, so it reads back as null.
 */
public class DeactivateGiftCardResponse(
  /**
   * The reader response recording the status of the operation and information effected by the
   * operation.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.ReaderResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "readerResponse",
    schemaIndex = 0,
  )
  public val reader_response: ReaderResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeactivateGiftCardResponse, DeactivateGiftCardResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Kotlin code cannot call this builder path and uses copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_response = reader_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes before the field; either difference makes the messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeactivateGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Computed once and stored in the base class field; because 0 marks an empty cache, a genuine
    // hash of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the fields that are set, giving DeactivateGiftCardResponse{} when reader_response
   * is null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "DeactivateGiftCardResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new instance; leaving out an argument keeps the current value.
   */
  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): DeactivateGiftCardResponse =
      DeactivateGiftCardResponse(reader_response, unknownFields)

  /**
   * Mutable and not shared; each build call makes a new immutable message from the current values.
   */
  public class Builder : Message.Builder<DeactivateGiftCardResponse, Builder>() {
    @JvmField
    public var reader_response: ReaderResponse? = null

    /**
     * The reader response recording the status of the operation and information effected by the
     * operation.
     */
    public fun reader_response(reader_response: ReaderResponse?): Builder {
      this.reader_response = reader_response
      return this
    }

    public override fun build(): DeactivateGiftCardResponse = DeactivateGiftCardResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeactivateGiftCardResponse> = object :
        ProtoAdapter<DeactivateGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeactivateGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.DeactivateGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Counts exactly what encode writes: the field's tag, length and body only when it is
      // non-null, plus all the unknown bytes as they are.
      public override fun encodedSize(`value`: DeactivateGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size +=
            ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeactivateGiftCardResponse): Unit {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        // Placing unknown bytes last matches the order used by the reverse encoder below.
        writer.writeBytes(value.unknownFields)
      }

      // Works backward through the buffer, so unknown bytes are written first in order to land
      // after tag 1 in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: DeactivateGiftCardResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      public override fun decode(reader: ProtoReader): DeactivateGiftCardResponse {
        var reader_response: ReaderResponse? = null
        // forEachTag walks each tag until the message ends and returns the bytes of every tag
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag() { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the value kept so far.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeactivateGiftCardResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // The redacted copy has no unknown bytes, and its nested response is passed through
      // ReaderResponse.ADAPTER.redact.
      public override fun redact(`value`: DeactivateGiftCardResponse): DeactivateGiftCardResponse =
          value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder, then builds it.
     */
    public inline fun build(block: Builder.() -> Unit): DeactivateGiftCardResponse =
        Builder().apply(block).build()
  }
}
