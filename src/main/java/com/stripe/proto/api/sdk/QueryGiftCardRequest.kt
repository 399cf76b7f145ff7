/*
 * Wraps one proto3 enum field, operation_type, as an immutable Wire message that ADAPTER reads
 * from and writes to the protobuf wire format. Builder, newBuilder and copy create new instances
 * rather than changing one. Decoding keeps unrecognised tags in unknownFields, and encoding
 * appends those bytes again, so they outlast a round trip. GIFT_CARD_OPERATION_TYPE_INVALID is the
 * default and is never written.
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
import okio.ByteString

/**
 * Query Gift Card request.
 */
public class QueryGiftCardRequest(
  operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryGiftCardRequest, QueryGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is read and written through the enum's own ADAPTER. OMIT_IDENTITY matches the INVALID
   * checks in the adapter below, which skip the default value.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  @JvmField
  public val operation_type: GiftCardOperation.Type = operation_type

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryGiftCardRequest) return false
    // Preserved unknown bytes count toward equality, so a request decoded with an unrecognised
    // enum number differs from a plain INVALID one.
    if (unknownFields != other.unknownFields) return false
    return operation_type == other.operation_type
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "QueryGiftCardRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): QueryGiftCardRequest =
      QueryGiftCardRequest(operation_type, unknownFields)

  public class Builder : Message.Builder<QueryGiftCardRequest, Builder>() {
    // Starts at INVALID, the same default as the constructor and decode, so build() without
    // setting this field gives a message that encodes to nothing but its unknown fields.
    @JvmField
    public var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    public fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    public override fun build(): QueryGiftCardRequest = QueryGiftCardRequest(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryGiftCardRequest> = object :
        ProtoAdapter<QueryGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QueryGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: QueryGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QueryGiftCardRequest) {
        // The if has no braces, so only the encodeWithTag call below it is conditional, and
        // writeBytes runs for every value.
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
        GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: QueryGiftCardRequest) {
        // Unknown bytes go first because the reverse writer builds its output back to front, which
        // leaves them after field 1 as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
        GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): QueryGiftCardRequest {
        var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number the enum does not define raises EnumConstantNotFoundException. The catch
            // then keeps that number as an unknown varint under tag 1 and leaves operation_type at
            // INVALID. For example, a wire value of 99 with no matching constant decodes as
            // INVALID, with unknownFields holding tag 1 = 99, and encoding writes 99 back out.
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryGiftCardRequest(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknownFields, which also discards any unrecognised enum number kept
      // there. operation_type is left unchanged.
      override fun redact(value: QueryGiftCardRequest): QueryGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    public inline fun build(body: Builder.() -> Unit): QueryGiftCardRequest = Builder().apply(body).build()
  }
}
