/*
 * Models a protobuf message with no declared fields, so its only state is the unknownFields bytes
 * left over from decoding. newBuilder, Builder and copy pass those bytes between the immutable
 * message and a mutable builder. ADAPTER sizes, writes and reads just those bytes, so fields from
 * a newer schema survive a decode and re-encode. equals and hashCode depend on those bytes alone.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

public class CancelBarcodeScanningRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelBarcodeScanningRequest, CancelBarcodeScanningRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Copies the retained unknown bytes into the builder so a rebuilt message re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelBarcodeScanningRequest) return false
    // Instances are equal only when their unknown bytes match, so any two empty instances are
    // equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * @suppress
   */
  public fun copy(unknownFields: ByteString = this.unknownFields):
      CancelBarcodeScanningRequest = CancelBarcodeScanningRequest(unknownFields)

  /**
   * The unknown bytes are never printed, so every instance gives this same string.
   */
  public override fun toString(): String = "CancelBarcodeScanningRequest{}"

  public class Builder :
      Message.Builder<CancelBarcodeScanningRequest, Builder>() {
    public override fun build(): CancelBarcodeScanningRequest =
        CancelBarcodeScanningRequest(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CancelBarcodeScanningRequest> =
        object : ProtoAdapter<CancelBarcodeScanningRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CancelBarcodeScanningRequest::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.CancelBarcodeScanningRequest",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          public override fun encodedSize(`value`: CancelBarcodeScanningRequest): Int {
            // The size is only the raw unknown bytes because there are no fields to add; a default
            // instance gives 0.
            var size = value.unknownFields.size
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: CancelBarcodeScanningRequest):
              Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter,
              `value`: CancelBarcodeScanningRequest): Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): CancelBarcodeScanningRequest {
            // No tag is declared, so every tag read is kept as raw unknown bytes.
            val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
            return CancelBarcodeScanningRequest(
              unknownFields
            )
          }

          // Redaction drops the unknown bytes, which leaves an empty message.
          public override fun redact(`value`: CancelBarcodeScanningRequest):
              CancelBarcodeScanningRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    /**
     * Runs body on a fresh Builder and then builds it; build {} gives an instance equal to
     * CancelBarcodeScanningRequest().
     */
    public fun build(body: Builder.() -> Unit): CancelBarcodeScanningRequest  {
 return Builder().apply(body).build()
    }
  }
}
