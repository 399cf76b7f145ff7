/*
 * Holds the reply to a collect-data call as one optional nested ReaderResponse plus any wire bytes
 * this schema does not recognise, and converts it to and from the protobuf 3 binary format.
 * Instances are immutable, so changes go through copy or through a Builder whose build call
 * captures the field and the gathered unknown bytes. The companion ADAPTER does all sizing,
 * encoding, decoding and redaction, and passes the nested field under tag 1 to
 * ReaderResponse.ADAPTER.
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
 * A null reader_response means tag 1 was absent on the wire, and unknownFields keeps tags this
 * schema does not know so they survive a decode and re-encode round trip.
 */
public class CollectDataResponse(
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
) : Message<CollectDataResponse, CollectDataResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy instead; Java callers can still reach newBuilder.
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
   * Two messages are equal only when both the nested response and the preserved unknown bytes
   * match, so a message carrying an extra unknown tag differs from one without it.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (reader_response != other.reader_response) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null field is left out, so an empty message prints as CollectDataResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_response != null) result += """reader_response=$reader_response"""
    return result.joinToString(prefix = "CollectDataResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(reader_response: ReaderResponse? = this.reader_response, unknownFields: ByteString
      = this.unknownFields): CollectDataResponse =
      CollectDataResponse(reader_response, unknownFields)

  public class Builder : Message.Builder<CollectDataResponse, Builder>() {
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

    // Unknown fields added to the builder are turned into bytes here, so a builder taken from
    // newBuilder rebuilds an equal message.
    public override fun build(): CollectDataResponse = CollectDataResponse(
      reader_response = reader_response,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectDataResponse> = object :
        ProtoAdapter<CollectDataResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectDataResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CollectDataResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/server_driven_api_service.proto"
    ) {
      // Must match the encode methods byte for byte: the tagged nested message (tag, length
      // prefix, body) plus the raw unknown bytes, each counted only when it is written.
      public override fun encodedSize(`value`: CollectDataResponse): Int {
        var size = value.unknownFields.size
        if (value.reader_response != null) size +=
            ReaderResponse.ADAPTER.encodedSizeWithTag(1, value.reader_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CollectDataResponse): Unit {
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
        // Unknown bytes are written after the known field, so re-encoding keeps them at the end.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so these steps run in the opposite
      // order to the forward encode and produce the same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: CollectDataResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.reader_response != null) ReaderResponse.ADAPTER.encodeWithTag(writer, 1,
            value.reader_response)
      }

      public override fun decode(reader: ProtoReader): CollectDataResponse {
        var reader_response: ReaderResponse? = null
        val unknownFields = reader.forEachTag() { tag ->
          when (tag) {
            // If tag 1 appears more than once, the value decoded later replaces the earlier one.
            1 -> reader_response = ReaderResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectDataResponse(
          reader_response = reader_response,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes entirely and redacts the nested response through its own adapter.
      public override fun redact(`value`: CollectDataResponse): CollectDataResponse = value.copy(
        reader_response = value.reader_response?.let(ReaderResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed value for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder entry point: for example, CollectDataResponse.build { reader_response = r }
     * gives a message with that field set and no unknown bytes.
     */
    public inline fun build(block: Builder.() -> Unit): CollectDataResponse =
        Builder().apply(block).build()
  }
}
