/*
 * Represents an empty request for the screen timeout length: it declares no fields, so its only
 * state is the unknownFields bytes. Any tags that decoding meets are collected into those bytes.
 * ADAPTER decodes by keeping every tag as unknown and encodes by writing those bytes back
 * unchanged, so a message from a peer with a larger schema round-trips byte for byte. Builder,
 * newBuilder and copy only carry unknownFields across, and equals and hashCode look at nothing
 * else.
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

/**
 * An API to retrieve the current duration after which the screen times out.
 */
class GetScreenLockMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockMillisRequest, GetScreenLockMillisRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal exactly when their retained unknown bytes match, so any two freshly
   * built requests are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetScreenLockMillisRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetScreenLockMillisRequest =
      GetScreenLockMillisRequest(unknownFields)

  class Builder : Message.Builder<GetScreenLockMillisRequest, Builder>() {
    override fun build(): GetScreenLockMillisRequest = GetScreenLockMillisRequest(
      buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetScreenLockMillisRequest> = object :
        ProtoAdapter<GetScreenLockMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetScreenLockMillisRequest): Int {
        // With no declared fields the size is just the retained unknown bytes, for example 0 for a
        // request built with no input.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetScreenLockMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // A single chunk of bytes is written, so unlike messages with fields there is no ordering to
      // reverse here.
      override fun encode(writer: ReverseProtoWriter, value: GetScreenLockMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetScreenLockMillisRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 at the end of this message's bytes; every other tag is unknown to
          // this type and is stored rather than skipped, so endMessageAndGetUnknownFields can
          // return it.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetScreenLockMillisRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, leaving a request equal to an empty one.
      override fun redact(value: GetScreenLockMillisRequest): GetScreenLockMillisRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): GetScreenLockMillisRequest = Builder().apply(body).build()
  }
}
