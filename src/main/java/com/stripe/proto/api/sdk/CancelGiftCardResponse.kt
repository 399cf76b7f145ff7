/*
 * Models a reply that carries one gift card operation type as a protocol buffer message, and
 * converts it to and from bytes through the ADAPTER in the companion object. Values are immutable:
 * newBuilder and copy produce changed instances, and Builder.build or the build DSL creates new
 * ones. Field tag 1 is written only when it differs from the INVALID constant, which serves as its
 * unset value. Tags the decoder does not recognise are kept in unknownFields, and every encode
 * path writes them back, so a decode and encode round trip keeps data from newer schemas.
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

class CancelGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelGiftCardResponse, CancelGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current field and the retained unknown bytes into the builder, so build() on an
   * unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardResponse) return false
    // Unknown fields take part in equality, so two replies with the same operation type but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed; a hash that happens to come
    // out as 0 is recomputed on every call. Each step is the previous result times 37 plus the
    // next field's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep this instance's values, so copy() with no arguments gives an
   * equal message.
   */
  fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
    unknownFields: ByteString = this.unknownFields): CancelGiftCardResponse =
      CancelGiftCardResponse(operation_type, unknownFields)

  class Builder : Message.Builder<CancelGiftCardResponse, Builder>() {
    @JvmField
    var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    // buildUnknownFields collects any bytes added through addUnknownFields, including those that
    // newBuilder copied in.
    override fun build(): CancelGiftCardResponse = CancelGiftCardResponse(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CancelGiftCardResponse> =
        object : ProtoAdapter<CancelGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CancelGiftCardResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: CancelGiftCardResponse): Int {
        var size = value.unknownFields.size
        // This size has to match the bytes that encode writes, because a writer can use it as the
        // length prefix. Skipping INVALID here mirrors the check in encode.
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelGiftCardResponse) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse. Unknown
      // bytes go first here so that they land after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, value: CancelGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): CancelGiftCardResponse {
        var operation_type: GiftCardOperation.Type =
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that this schema does not know is stored as a raw varint unknown
            // field, not dropped. operation_type then keeps the INVALID default, and re-encoding
            // still emits the original number.
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardResponse(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are cleared and operation_type
      // is kept as it is.
      override fun redact(value: CancelGiftCardResponse): CancelGiftCardResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    fun build(block: Builder.() -> Unit): CancelGiftCardResponse = Builder().apply(block).build()
  }
}
