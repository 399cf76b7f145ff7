/*
 * Models a field-less protobuf message whose whole state is the unknown bytes kept from decoding.
 * The Builder, newBuilder and copy carry those bytes from one instance to the next. ADAPTER writes
 * them back verbatim and reads every incoming tag into them, so data from fields this class does
 * not declare is kept across a round trip. Equality and hashing compare those bytes, while
 * toString ignores them.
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

public class CancelBarcodeScanningResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelBarcodeScanningResponse, CancelBarcodeScanningResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeds the builder with the current unknown bytes so build() reproduces an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelBarcodeScanningResponse) return false
    // The unknown bytes are the only thing compared, because the message declares no fields.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * @suppress
   */
  public fun copy(unknownFields: ByteString = this.unknownFields):
      CancelBarcodeScanningResponse = CancelBarcodeScanningResponse(unknownFields)

  /**
   * The output is fixed and omits the unknown bytes.
   */
  public override fun toString(): String = "CancelBarcodeScanningResponse{}"

  public class Builder :
      Message.Builder<CancelBarcodeScanningResponse, Builder>() {
    public override fun build(): CancelBarcodeScanningResponse =
        CancelBarcodeScanningResponse(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CancelBarcodeScanningResponse> =
        object : ProtoAdapter<CancelBarcodeScanningResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CancelBarcodeScanningResponse::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.CancelBarcodeScanningResponse",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          public override fun encodedSize(`value`: CancelBarcodeScanningResponse): Int {
            // With no declared fields, the encoded length equals the length of the retained
            // unknown bytes.
            var size = value.unknownFields.size
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: CancelBarcodeScanningResponse):
              Unit {
            // Writes the stored bytes as they are, giving the same output whichever writer
            // direction is used.
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter,
              `value`: CancelBarcodeScanningResponse): Unit {
            writer.writeBytes(value.unknownFields)
          }

          public override fun decode(reader: ProtoReader): CancelBarcodeScanningResponse {
            // Reads every tag as an unknown field; the returned ByteString holds them all in
            // order.
            val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
            return CancelBarcodeScanningResponse(
              unknownFields
            )
          }

          // Clears the unknown bytes, because they are the only content the message has.
          public override fun redact(`value`: CancelBarcodeScanningResponse):
              CancelBarcodeScanningResponse = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    /**
     * Applies body to a new Builder before building, so an empty body gives a default message with
     * no unknown bytes.
     */
    public fun build(body: Builder.() -> Unit): CancelBarcodeScanningResponse  {
 return Builder().apply(body).build()
    }
  }
}
