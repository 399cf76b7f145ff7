/*
 * Models a proto3 request message with no declared fields, so its only state is the raw bytes of
 * any fields it did not recognise when it was decoded. ADAPTER decodes every tag into those bytes
 * and encodes them back unchanged, so a message passes through without losing data it does not
 * understand. Equality, hashing and copying rest on those bytes alone. Builder and the companion
 * build function construct instances, and newBuilder carries the bytes across.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class GetRegionCodeRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRegionCodeRequest, GetRegionCodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copies the preserved bytes into the builder so that a rebuilt message encodes exactly as
    // this one does.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRegionCodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * With no declared fields there is nothing to print, and the unknown bytes are left out of the
   * text.
   */
  override fun toString(): String = "GetRegionCodeRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetRegionCodeRequest =
      GetRegionCodeRequest(unknownFields)

  public class Builder :
      Message.Builder<GetRegionCodeRequest, Builder>() {
    public override fun build(): GetRegionCodeRequest = GetRegionCodeRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRegionCodeRequest> =
        object :
            ProtoAdapter<GetRegionCodeRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetRegionCodeRequest::class, 
          "type.googleapis.com/com.stripe.proto.api.ipc.GetRegionCodeRequest", 
          PROTO_3, 
          null, 
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
          // The size is just the length of the preserved bytes, so a freshly built request encodes
          // to 0 bytes.
          public override fun encodedSize(`value`: GetRegionCodeRequest): Int {
            var size = value.unknownFields.size
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: GetRegionCodeRequest): Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: GetRegionCodeRequest):
              Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): GetRegionCodeRequest {
            // Every tag goes to readUnknownField, and forEachTag returns the collected bytes, so
            // empty input gives ByteString.EMPTY.
            val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
            return GetRegionCodeRequest(
              unknownFields = unknownFields
            )
          }

          // Redaction drops the unknown bytes, leaving a message that encodes to nothing.
          public override fun redact(`value`: GetRegionCodeRequest): GetRegionCodeRequest =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    public inline fun build(body: Builder.() -> Unit): GetRegionCodeRequest =
        Builder().apply(body).build()
  }
}
