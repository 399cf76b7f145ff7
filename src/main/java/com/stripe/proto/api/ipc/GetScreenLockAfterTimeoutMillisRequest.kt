/*
 * Defines a proto3 request message that declares no fields and only keeps whatever unrecognised
 * field bytes came with it on decode. Construction goes through Builder, the companion build
 * function or copy, and newBuilder seeds a builder with the current bytes. ADAPTER moves the
 * message to and from the wire: decoding gathers every tag as unknown data, and encoding writes
 * that data back verbatim. Two instances are equal and hash alike exactly when their unknown bytes
 * match, so two freshly built requests compare equal.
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

public class GetScreenLockAfterTimeoutMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockAfterTimeoutMillisRequest, GetScreenLockAfterTimeoutMillisRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this step a message rebuilt through newBuilder would silently drop the data it was
    // decoded with.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknown bytes are not shown, so two unequal instances can print the same text.
   */
  override fun toString(): String = "GetScreenLockAfterTimeoutMillisRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      GetScreenLockAfterTimeoutMillisRequest = GetScreenLockAfterTimeoutMillisRequest(
    unknownFields
  )

  public class Builder :
      Message.Builder<GetScreenLockAfterTimeoutMillisRequest, Builder>() {
    // buildUnknownFields yields whatever was added to the builder, or nothing for a plain
    // Builder().
    public override fun build(): GetScreenLockAfterTimeoutMillisRequest =
        GetScreenLockAfterTimeoutMillisRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest> =
        object :
            ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetScreenLockAfterTimeoutMillisRequest::class, 
          "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisRequest", 
          PROTO_3, 
          null, 
          "com/stripe/proto/api/ipc/ipc_service.proto"
        ) {
          public override fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisRequest): Int {
            // Only the preserved bytes count toward the size; for example, 5 unknown bytes give a
            // size of 5.
            var size = value.unknownFields.size
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`:
              GetScreenLockAfterTimeoutMillisRequest): Unit {
            // Both writer variants emit the same single block, so forward and reverse encoding
            // produce identical output.
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`:
              GetScreenLockAfterTimeoutMillisRequest): Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisRequest {
            // No tag is recognised, so each one, whatever its number or wire type, is kept as
            // unknown data.
            val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
            return GetScreenLockAfterTimeoutMillisRequest(
              unknownFields = unknownFields
            )
          }

          public override
              fun redact(`value`: GetScreenLockAfterTimeoutMillisRequest): GetScreenLockAfterTimeoutMillisRequest =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    /**
     * Runs the block against a new Builder and then builds, for example build { } yields an empty
     * request.
     */
    public inline fun build(body: Builder.() -> Unit):
        GetScreenLockAfterTimeoutMillisRequest = Builder().apply(body).build()
  }
}
