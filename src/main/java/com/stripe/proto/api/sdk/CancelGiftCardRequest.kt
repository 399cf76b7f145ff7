/*
 * Models a protobuf message with one enum field, operation_type at tag 1, plus any unknown bytes
 * kept from decoding. newBuilder, Builder and copy move both values between the immutable message
 * and a mutable builder. ADAPTER writes the field only when it differs from the proto3 default
 * GIFT_CARD_OPERATION_TYPE_INVALID. On decode it keeps enum numbers it cannot map as unknown
 * fields. equals and hashCode cover both values, but toString shows only the enum.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class CancelGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  @JvmField
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelGiftCardRequest, CancelGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, where 0 means not yet computed; a
    // hash that really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the parts with factor 37: an unknown-bytes hash h and an enum hash e give h*37+e.
      result = result * 37 + operation_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * @suppress
   */
  public fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): CancelGiftCardRequest =
      CancelGiftCardRequest(operation_type, unknownFields)

  public class Builder :
      Message.Builder<CancelGiftCardRequest, Builder>() {
    @JvmField
    public var operation_type: GiftCardOperation.Type =
        GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    // Returns the same builder so setter calls can be chained.
    public fun operation_type(operation_type: GiftCardOperation.Type): Builder =
        apply { this.operation_type = operation_type }

    public override fun build(): CancelGiftCardRequest = CancelGiftCardRequest(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CancelGiftCardRequest> = object :
        ProtoAdapter<CancelGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: CancelGiftCardRequest): Int {
        var size = value.unknownFields.size
        // Proto3 omits the default enum, so a request holding GIFT_CARD_OPERATION_TYPE_INVALID and
        // no unknown bytes has size 0.
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CancelGiftCardRequest): Unit {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CancelGiftCardRequest): Unit {
        // ReverseProtoWriter fills its output back to front, so writing the unknown bytes first
        // places them after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      public override fun decode(reader: ProtoReader): CancelGiftCardRequest {
        var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        // Tag 1 is decoded as the enum; every other tag is kept as raw unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this code cannot map, such as 99, is stored as an unknown varint
              // field so it survives re-encoding, while operation_type keeps its default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardRequest(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Keeps operation_type and removes only the unknown bytes.
      public override fun redact(`value`: CancelGiftCardRequest): CancelGiftCardRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs body on a new Builder and builds it; an empty body yields operation_type
     * GIFT_CARD_OPERATION_TYPE_INVALID.
     */
    public fun build(body: Builder.() -> Unit): CancelGiftCardRequest  {
 return Builder().apply(body).build()
    }
  }
}
