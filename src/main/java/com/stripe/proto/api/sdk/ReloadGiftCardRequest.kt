/*
 * Holds a proto3 reload request made of an amount, a currency code, a gift card brand and an
 * on-behalf-of account, and converts it to and from protobuf bytes through the Wire library.
 * Instances come from the constructor, the Builder, the build DSL or copy, and newBuilder and copy
 * carry every field plus unknownFields across, so bytes from fields this class does not declare
 * survive a decode and re-encode. The companion ADAPTER does the byte work: encodedSize, both
 * encode overloads and decode treat a field equal to its default (0, empty string,
 * GIFT_CARD_BRAND_INVALID) as absent, and redact clears only the unknown fields.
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

/**
 * Reload gift card request.
 */
class ReloadGiftCardRequest(
  /**
   * The amount of the reload.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val amount: Long = 0L,
  currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
  on_behalf_of: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardRequest, ReloadGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The currency code for the amount.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Assigned from the constructor parameter of the same name; an empty string counts as not set
   * and is left out of the encoding.
   */
  val currency: String = currency

  /**
   * The behalf-of account, if any.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * The jsonName maps this field to onBehalfOf in JSON; an empty string means no account and is
   * skipped by the encoders.
   */
  val on_behalf_of: String = on_behalf_of

  /**
   * Copies each field and the unknown bytes, so calling build() on the unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.brand = brand
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with the same declared fields but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (brand != other.brand) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a message whose hash
   * comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + on_behalf_of.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through Wire's sanitize before printing, while amount and brand print as
   * they are, e.g. an amount of 500 appears as amount=500.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "amount=$amount"
    result += """currency=${sanitize(currency)}"""
    result += """brand=$brand"""
    result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    return result.joinToString(prefix = "ReloadGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(amount = 0L) keeps currency, brand,
   * on_behalf_of and unknownFields unchanged.
   */
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    brand: GiftCardBrand = this.brand,
    on_behalf_of: String = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ReloadGiftCardRequest = ReloadGiftCardRequest(amount, currency, brand, on_behalf_of,
      unknownFields)

  /**
   * A mutable counterpart whose public fields start at the same defaults as the message; the
   * setters return this so calls can be chained.
   */
  class Builder : Message.Builder<ReloadGiftCardRequest, Builder>() {
    @JvmField
    var amount: Long = 0L

    @JvmField
    var currency: String = ""

    @JvmField
    var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

    @JvmField
    var on_behalf_of: String = ""

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    fun brand(brand: GiftCardBrand): Builder {
      this.brand = brand
      return this
    }

    fun on_behalf_of(on_behalf_of: String): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    override fun build(): ReloadGiftCardRequest = ReloadGiftCardRequest(
      amount = amount,
      currency = currency,
      brand = brand,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReloadGiftCardRequest> = object : ProtoAdapter<ReloadGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReloadGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ReloadGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must agree byte for byte with encode. Example: amount 500 and everything else default
      // gives one tag byte plus a two-byte varint, 3 bytes plus the unknown bytes.
      override fun encodedSize(value: ReloadGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size +=
            GiftCardBrand.ADAPTER.encodedSizeWithTag(3, value.brand)
        if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.on_behalf_of)
        return size
      }

      // Writes fields in tag order 1 to 4, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ReloadGiftCardRequest) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(
            writer, 3, value.brand)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.on_behalf_of)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards (unknown bytes,
      // then tags 4 down to 1) to give the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ReloadGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.on_behalf_of)
        if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(
            writer, 3, value.brand)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      // Locals start at the defaults, so a missing tag leaves the default in place; if a tag
      // repeats, the last value read wins.
      override fun decode(reader: ProtoReader): ReloadGiftCardRequest {
        var amount: Long = 0L
        var currency: String = ""
        var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
        var on_behalf_of: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            // A brand number with no GiftCardBrand constant is kept as an unknown varint on tag 3
            // instead of failing, so re-encoding writes the raw number back.
            3 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardRequest(
          amount = amount,
          currency = currency,
          brand = brand,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Keeps all declared fields and drops only the unknown bytes.
      override fun redact(value: ReloadGiftCardRequest): ReloadGiftCardRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ReloadGiftCardRequest.build { amount = 500 } and set fields on a fresh
     * Builder inside the block.
     */
    inline fun build(body: ReloadGiftCardRequest.Builder.() -> Unit): ReloadGiftCardRequest = 
        Builder().apply(body).build()
  }
}
