/*
 * Models a protobuf message with no declared fields, so its only content is the unknown-field
 * bytes it keeps. Decoding stores every tag in those bytes and encoding writes them back
 * unchanged. Equality, hashing, copy and the Builder carry only that ByteString, and redaction
 * empties it.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class RebootResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootResponse, RebootResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the retained unknown bytes, so build() on an untouched builder gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RebootResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): RebootResponse =
      RebootResponse(unknownFields)

  override fun toString(): String = "RebootResponse{}"

  public class Builder : Message.Builder<RebootResponse, Builder>() {
    override fun build(): RebootResponse = RebootResponse(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<RebootResponse> = object : ProtoAdapter<RebootResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RebootResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      // The size is just the retained byte count, so an instance decoded from an empty payload
      // encodes to zero bytes.
      override fun encodedSize(`value`: RebootResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch, so each incoming field is kept as unknown bytes and
      // reappears when the message is encoded again.
      override fun decode(reader: ProtoReader): RebootResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RebootResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, so a redacted instance encodes to zero bytes.
      override fun redact(`value`: RebootResponse): RebootResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder and then builds, as in build { addUnknownFields(bytes) }.
     */
    public fun build(body: Builder.() -> Unit): RebootResponse = Builder().apply(body).build()
  }
}
