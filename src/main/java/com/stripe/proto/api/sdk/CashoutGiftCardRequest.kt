/*
 * Models a request holding a gift card brand and an on_behalf_of string as a protocol buffer
 * message, read and written through the ADAPTER in the companion object. Instances are immutable:
 * newBuilder, copy, Builder.build and the build DSL are the ways to create or change one. Both
 * fields follow the rule of leaving out default values, with INVALID for brand and an empty string
 * for on_behalf_of, so a request with both at their defaults and no unknown bytes encodes to zero
 * bytes. Unrecognised tags and unknown brand numbers are kept in unknownFields and written back
 * when the message is encoded again.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CashoutGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "onBehalfOf",
    schemaIndex = 1,
  )
  val on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CashoutGiftCardRequest, CashoutGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Both fields and the retained unknown bytes go into the builder, so building it again without
   * changes gives an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutGiftCardRequest) return false
    // Unknown bytes count toward equality along with brand and on_behalf_of.
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not computed. From the unknown field
    // hash it goes result*37+brand, then result*37+on_behalf_of, so field order changes the value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    // sanitize escapes characters in the string so that a value containing separators or braces
    // cannot blur the printed field boundaries.
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "CashoutGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_behalf_of = "x") changes only that
   * field and keeps brand and the unknown bytes.
   */
  fun copy(
    brand: GiftCardBrand = this.brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): CashoutGiftCardRequest = CashoutGiftCardRequest(brand, on_behalf_of, unknownFields)

  class Builder : Message.Builder<CashoutGiftCardRequest, Builder>() {
    @JvmField
    var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    var on_behalf_of: String = ""

    fun brand(brand: GiftCardBrand): Builder {
      this.brand = brand
      return this
    }

    fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    // The builder's field defaults match the constructor's, so a builder that was never set
    // produces the same request as the empty constructor.
    override fun build(): CashoutGiftCardRequest = CashoutGiftCardRequest(
      brand = brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CashoutGiftCardRequest> = object : ProtoAdapter<CashoutGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashoutGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CashoutGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // A field is counted only when encode would write it. For example, an empty on_behalf_of
      // adds nothing, which keeps this size and the written length the same.
      override fun encodedSize(value: CashoutGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size += GiftCardBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashoutGiftCardRequest) {
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the order here is the reverse of the forward encoder:
      // unknown bytes, then tag 2, then tag 1. The output then reads tag 1, tag 2, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CashoutGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      override fun decode(reader: ProtoReader): CashoutGiftCardRequest {
        var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A brand number that this schema lacks is kept as a varint unknown field, and brand
            // stays INVALID, so encoding again still carries the original value.
            1 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier value, so the last occurrence in the input
            // wins.
            2 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashoutGiftCardRequest(
          brand = brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so the brand and on_behalf_of values survive and
      // only the unknown bytes are removed.
      override fun redact(value: CashoutGiftCardRequest): CashoutGiftCardRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs the block on a fresh Builder and then builds it, so any field the block does not set
     * keeps its default.
     */
    fun build(block: Builder.() -> Unit): CashoutGiftCardRequest = Builder().apply(block).build()
  }
}
