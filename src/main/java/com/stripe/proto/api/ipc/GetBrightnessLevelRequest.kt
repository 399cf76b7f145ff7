/*
 * Defines a proto3 request message with no declared fields, so its only state is the unknownFields
 * bytes kept from the wire. The companion ADAPTER writes those bytes back unchanged and reads
 * every incoming tag into them, so parsing and then re-encoding returns the same bytes. Builder,
 * newBuilder and copy exist only to carry or replace those bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class GetBrightnessLevelRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBrightnessLevelRequest, GetBrightnessLevelRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed afresh on each call instead of being cached, and it stays consistent with
   * equals because both depend only on unknownFields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The list stays empty, so every instance prints as GetBrightnessLevelRequest{} whatever
    // unknown bytes it holds.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "GetBrightnessLevelRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): GetBrightnessLevelRequest =
      GetBrightnessLevelRequest(unknownFields)

  class Builder : Message.Builder<GetBrightnessLevelRequest, Builder>() {
    override fun build(): GetBrightnessLevelRequest = GetBrightnessLevelRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetBrightnessLevelRequest> = object :
        ProtoAdapter<GetBrightnessLevelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetBrightnessLevelRequest): Int {
        // The size is just the preserved bytes, so a request built with defaults encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetBrightnessLevelRequest {
        // Every tag is treated as unknown, so fields a sender adds still survive decoding and
        // re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetBrightnessLevelRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves an instance equal to a freshly constructed request.
      override fun redact(value: GetBrightnessLevelRequest): GetBrightnessLevelRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetBrightnessLevelRequest =
        Builder().apply(body).build()
  }
}
