/*
 * Defines a request message with no fields of its own, so all it holds is the unknown field bytes
 * it was decoded or built with. The companion ADAPTER reads every tag as an unknown field and
 * writes those bytes back unchanged. A round trip therefore keeps data written by a newer schema.
 * Builder and newBuilder pass only those bytes along, and equality and hashing depend on them
 * alone.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetJAWsUberLanguagePackVersionRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetJAWsUberLanguagePackVersionRequest, GetJAWsUberLanguagePackVersionRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's unknown fields, so build() on it returns a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetJAWsUberLanguagePackVersionRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed from the unknown bytes on each call, because there is no declared field to mix in or
   * to cache against.
   */
  override fun hashCode(): Int = unknownFields.hashCode() 

  /**
   * With no fields the list stays empty, so the result is always
   * GetJAWsUberLanguagePackVersionRequest{}, even when unknown fields are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetJAWsUberLanguagePackVersionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetJAWsUberLanguagePackVersionRequest =
      GetJAWsUberLanguagePackVersionRequest(unknownFields)

  class Builder : Message.Builder<GetJAWsUberLanguagePackVersionRequest,
      Builder>() {
    override fun build(): GetJAWsUberLanguagePackVersionRequest =
        GetJAWsUberLanguagePackVersionRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetJAWsUberLanguagePackVersionRequest> = object :
        ProtoAdapter<GetJAWsUberLanguagePackVersionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetJAWsUberLanguagePackVersionRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetJAWsUberLanguagePackVersionRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetJAWsUberLanguagePackVersionRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetJAWsUberLanguagePackVersionRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetJAWsUberLanguagePackVersionRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag, whatever its number, goes to readUnknownField, so all input bytes are kept as
      // unknown fields. Empty input yields an empty message.
      override fun decode(reader: ProtoReader): GetJAWsUberLanguagePackVersionRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetJAWsUberLanguagePackVersionRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, which leaves a message equal to a default-constructed
      // instance.
      override fun redact(value: GetJAWsUberLanguagePackVersionRequest): GetJAWsUberLanguagePackVersionRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetJAWsUberLanguagePackVersionRequest =
        Builder().apply(body).build()
  }
}
