/*
 * Represents a request with no declared fields, so an instance carries only the unknown field
 * bytes it was decoded or built with. Its ADAPTER treats each incoming tag as unknown and writes
 * the kept bytes back verbatim. newBuilder, copy and Builder.build all pass those bytes through,
 * so equals and hashCode depend on them alone.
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

class GetNightModeEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledRequest, GetNightModeEnabledRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode() 

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetNightModeEnabledRequest{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetNightModeEnabledRequest =
      GetNightModeEnabledRequest(unknownFields)

  class Builder : Message.Builder<GetNightModeEnabledRequest, Builder>() {
    override fun build(): GetNightModeEnabledRequest = GetNightModeEnabledRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetNightModeEnabledRequest> = object : ProtoAdapter<GetNightModeEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNightModeEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is exactly the unknown byte count, since nothing else is written. For a default
      // instance it is zero.
      override fun encodedSize(value: GetNightModeEnabledRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetNightModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Both writers emit the same single block of bytes, so forward and reverse encoding give
      // identical output.
      override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag is recognized here, so each field read is appended to unknownFields and written
      // back out unchanged by encode.
      override fun decode(reader: ProtoReader): GetNightModeEnabledRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetNightModeEnabledRequest(
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, so the result equals GetNightModeEnabledRequest().
      override fun redact(value: GetNightModeEnabledRequest): GetNightModeEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetNightModeEnabledRequest = Builder().apply(body).build()
  }
}
