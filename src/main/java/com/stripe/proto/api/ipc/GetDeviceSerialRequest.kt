/*
 * Models an empty IPC request in the Wire protobuf runtime. It declares no fields, so its only
 * state is the unknownFields bytes kept from decoding. ADAPTER writes those bytes back out
 * unchanged, and decodes by treating every tag as unknown until the message ends. Builder and copy
 * rebuild an instance around the same bytes, and two instances are equal only when those bytes
 * match.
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

class GetDeviceSerialRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetDeviceSerialRequest, GetDeviceSerialRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing the unknown bytes to the builder keeps any fields this class does not declare when the
   * message is rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceSerialRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetDeviceSerialRequest =
      GetDeviceSerialRequest(unknownFields)

  /**
   * Unknown fields are left out of the text, so every instance prints the same string.
   */
  override fun toString(): String = "GetDeviceSerialRequest{}"

  class Builder : Message.Builder<GetDeviceSerialRequest, Builder>() {
    override fun build(): GetDeviceSerialRequest = GetDeviceSerialRequest(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetDeviceSerialRequest> = object :
        ProtoAdapter<GetDeviceSerialRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceSerialRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetDeviceSerialRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is just the retained unknown bytes, so a default instance encodes to zero bytes.
      override fun encodedSize(value: GetDeviceSerialRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetDeviceSerialRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetDeviceSerialRequest {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message's bounds.
        val token = reader.beginMessage()
        while (true) {
          // A tag of -1 means the reader has reached the end of this message.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetDeviceSerialRequest(
          unknownFields = unknownFields)
      }

      // With no declared fields, redaction leaves nothing but an empty message.
      override fun redact(value: GetDeviceSerialRequest): GetDeviceSerialRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    inline fun build(crossinline body: Builder.() -> Unit): GetDeviceSerialRequest =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
