/*
 * Defines an empty proto3 response message for a factory reset, together with its Wire adapter. It
 * declares no fields and carries only unknownFields. Equality, hashing, sizing, encoding and
 * decoding therefore all work on those preserved bytes alone. Two decoded responses are equal only
 * if they held the same unrecognized content.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Takes only unknown bytes, so a default-constructed instance encodes to zero bytes.
 */
public class RequestFactoryResetResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetResponse, RequestFactoryResetResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestFactoryResetResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the request, the hash is not cached and is recomputed from the unknown bytes on each
   * call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text form never shows the unknown bytes, so two responses that are not equal can still
   * print the same.
   */
  override fun toString(): String = "RequestFactoryResetResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      RequestFactoryResetResponse = RequestFactoryResetResponse(unknownFields)

  public class Builder : Message.Builder<RequestFactoryResetResponse, Builder>() {
    override fun build(): RequestFactoryResetResponse = RequestFactoryResetResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetResponse> = object :
        ProtoAdapter<RequestFactoryResetResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // The size equals the unknown byte count, since no known field is ever written.
      override fun encodedSize(`value`: RequestFactoryResetResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one write, the forward and reverse encoders produce identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RequestFactoryResetResponse {
        // Every tag goes to readUnknownField, so all input is kept as unknown bytes for
        // re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RequestFactoryResetResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all content, returning an instance equal to a freshly constructed default
      // response.
      override fun redact(`value`: RequestFactoryResetResponse): RequestFactoryResetResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Builder exposes no fields, so the lambda can only add unknown fields before build().
     */
    public fun build(body: Builder.() -> Unit): RequestFactoryResetResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
