/*
 * Models a gift card as an immutable protobuf message with nullable wrapper-typed fields, a brand
 * enum and a nested balance message, and converts it to and from the proto3 wire format. Instances
 * come from the constructor, copy(), or a Builder reached through newBuilder() or the companion
 * build block. Each class's companion ADAPTER sizes, encodes (forward and reverse), decodes and
 * redacts it. GiftCard's adapter hands field 5 to GiftCardBrand.ADAPTER and field 7 to
 * Balance.ADAPTER, so a nested balance takes the same path. Tags the decoder does not know are
 * kept in unknownFields and written back on encode, while redact() drops them.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

public class GiftCard(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val last4: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val bin: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "expMonth",
    schemaIndex = 2,
    redacted = true,
  )
  public val exp_month: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "expYear",
    schemaIndex = 3,
    redacted = true,
  )
  public val exp_year: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.rest.GiftCard${'$'}GiftCardBrand#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val brand: GiftCardBrand = GiftCardBrand.unknown,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "transactionId",
    schemaIndex = 5,
  )
  public val transaction_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.rest.GiftCard${'$'}Balance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val balance: Balance? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCard, GiftCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Each constant's wire number is the `value` written as a varint. Adding a constant needs a
   * matching branch in fromValue, or decoding that number fails.
   */
  public enum class GiftCardBrand(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default: it is never written on the wire and is what a missing field
     * 5 decodes to.
     */
    unknown(0),
    svs(1),
    ;

    public companion object {
      /**
       * Passes unknown as the identity value, so the enum adapter treats 0 as the default for this
       * proto3 enum.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GiftCardBrand> = object : EnumAdapter<GiftCardBrand>(
        GiftCardBrand::class,
        Syntax.PROTO_3,
        unknown
      ) {
        // Routes number lookup through the shared fromValue table, so the adapter and Java callers
        // resolve numbers the same way.
        override fun fromValue(`value`: Int): GiftCardBrand? = GiftCardBrand.fromValue(value)
      }

      /**
       * Returns null rather than throwing for an unlisted number, e.g. fromValue(2) gives null;
       * the enum adapter then raises EnumConstantNotFoundException, which GiftCard's decode
       * catches.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): GiftCardBrand? = when (value) {
        0 -> unknown
        1 -> svs
        else -> null
      }
    }
  }

  /**
   * Copies every field, unknown fields included, so calling build() on an untouched builder yields
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last4 = last4
    builder.bin = bin
    builder.exp_month = exp_month
    builder.exp_year = exp_year
    builder.brand = brand
    builder.transaction_id = transaction_id
    builder.balance = balance
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers unknownFields too, so two cards with the same known fields but different
   * preserved unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCard) return false
    if (unknownFields != other.unknownFields) return false
    if (last4 != other.last4) return false
    if (bin != other.bin) return false
    if (exp_month != other.exp_month) return false
    if (exp_year != other.exp_year) return false
    if (brand != other.brand) return false
    if (transaction_id != other.transaction_id) return false
    if (balance != other.balance) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
   * card whose hash really comes out as 0 is therefore recomputed on every call. Caching is sound
   * only because every field is immutable.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (last4?.hashCode() ?: 0)
      result = result * 37 + (bin?.hashCode() ?: 0)
      result = result * 37 + (exp_month?.hashCode() ?: 0)
      result = result * 37 + (exp_year?.hashCode() ?: 0)
      result = result * 37 + brand.hashCode()
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (balance?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely. brand is always listed because it cannot be null. The
   * expiry fields print a mask instead of their value, so logging a card does not expose them.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (last4 != null) result += """last4=$last4"""
    if (bin != null) result += """bin=$bin"""
    if (exp_month != null) result += """exp_month=██"""
    if (exp_year != null) result += """exp_year=██"""
    result += """brand=$brand"""
    if (transaction_id != null) result += """transaction_id=$transaction_id"""
    if (balance != null) result += """balance=$balance"""
    return result.joinToString(prefix = "GiftCard{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields by default, so a copy changing one field still re-encodes any unrecognised
   * tags.
   */
  public fun copy(
    last4: String? = this.last4,
    bin: String? = this.bin,
    exp_month: Int? = this.exp_month,
    exp_year: Int? = this.exp_year,
    brand: GiftCardBrand = this.brand,
    transaction_id: String? = this.transaction_id,
    balance: Balance? = this.balance,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCard = GiftCard(last4, bin, exp_month, exp_year, brand, transaction_id, balance, unknownFields)

  /**
   * Mutable counterpart of GiftCard whose fields start at the same defaults as the constructor.
   * Every setter returns the builder for chaining, and nothing is checked until build().
   */
  public class Builder : Message.Builder<GiftCard, Builder>() {
    @JvmField
    public var last4: String? = null

    @JvmField
    public var bin: String? = null

    @JvmField
    public var exp_month: Int? = null

    @JvmField
    public var exp_year: Int? = null

    @JvmField
    public var brand: GiftCardBrand = GiftCardBrand.unknown

    @JvmField
    public var transaction_id: String? = null

    @JvmField
    public var balance: Balance? = null

    public fun last4(last4: String?): Builder = apply {
      this.last4 = last4
    }

    public fun bin(bin: String?): Builder = apply {
      this.bin = bin
    }

    public fun exp_month(exp_month: Int?): Builder = apply {
      this.exp_month = exp_month
    }

    public fun exp_year(exp_year: Int?): Builder = apply {
      this.exp_year = exp_year
    }

    public fun brand(brand: GiftCardBrand): Builder = apply {
      this.brand = brand
    }

    public fun transaction_id(transaction_id: String?): Builder = apply {
      this.transaction_id = transaction_id
    }

    public fun balance(balance: Balance?): Builder = apply {
      this.balance = balance
    }

    // buildUnknownFields() gathers bytes added through addUnknownFields, such as those copied in
    // by newBuilder().
    public override fun build(): GiftCard = GiftCard(
      last4 = last4,
      bin = bin,
      exp_month = exp_month,
      exp_year = exp_year,
      brand = brand,
      transaction_id = transaction_id,
      balance = balance,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message with three wrapper-typed, nullable fields and no enum. Its tags 1 to 3 are
   * separate from GiftCard's. The field types match the adapters: STRING_VALUE for currency and
   * INT64_VALUE for amount and as_of.
   */
  public class Balance(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0,
    )
    public val currency: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      schemaIndex = 1,
    )
    public val amount: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      jsonName = "asOf",
      schemaIndex = 2,
    )
    public val as_of: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Balance, Balance.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries unknownFields over so a rebuilt balance keeps tags the decoder did not recognise.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.currency = currency
      builder.amount = amount
      builder.as_of = as_of
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Balance) return false
      if (unknownFields != other.unknownFields) return false
      if (currency != other.currency) return false
      if (amount != other.amount) return false
      if (as_of != other.as_of) return false
      return true
    }

    /**
     * Same lazy caching as GiftCard.hashCode, combining fields in declaration order with
     * multiplier 37.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (currency?.hashCode() ?: 0)
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (as_of?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Unlike the outer toString, nothing is masked here because no Balance field is flagged
     * redacted.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (currency != null) result += """currency=$currency"""
      if (amount != null) result += """amount=$amount"""
      if (as_of != null) result += """as_of=$as_of"""
      return result.joinToString(prefix = "Balance{", separator = ", ", postfix = "}")
    }

    public fun copy(
      currency: String? = this.currency,
      amount: Long? = this.amount,
      as_of: Long? = this.as_of,
      unknownFields: ByteString = this.unknownFields,
    ): Balance = Balance(currency, amount, as_of, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Balance> = object : ProtoAdapter<Balance>(
        FieldEncoding.LENGTH_DELIMITED, 
        Balance::class, 
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCard.Balance", 
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Must agree byte for byte with both encode methods, since the writer uses this size for
        // the length prefix when a Balance is nested in field 7. A null field adds nothing.
        public override fun encodedSize(`value`: Balance): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.currency)
          size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.amount)
          size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(3, value.as_of)
          return size
        }

        // Writes tags in ascending order, then the preserved unknown bytes last.
        public override fun encode(writer: ProtoWriter, `value`: Balance): Unit {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.currency)
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 3, value.as_of)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer back to front, so fields go in descending tag order
        // and unknown bytes first. The result then reads in the same order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: Balance): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 3, value.as_of)
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.currency)
        }

        // forEachTag loops over every field in the message and returns the bytes of unrecognised
        // tags. If a tag appears more than once, the later value overwrites the earlier. Fields
        // never seen stay null.
        public override fun decode(reader: ProtoReader): Balance {
          var currency: String? = null
          var amount: Long? = null
          var as_of: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
              3 -> as_of = ProtoAdapter.INT64_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Balance(
            currency = currency,
            amount = amount,
            as_of = as_of,
            unknownFields = unknownFields
          )
        }

        // Runs each present field through its adapter's redact and drops unknown fields, since
        // their contents cannot be inspected.
        public override fun redact(`value`: Balance): Balance = value.copy(
          currency = value.currency?.let { ProtoAdapter.STRING_VALUE.redact(it) },
          amount = value.amount?.let { ProtoAdapter.INT64_VALUE.redact(it) },
          as_of = value.as_of?.let { ProtoAdapter.INT64_VALUE.redact(it) },
          unknownFields = ByteString.EMPTY
        )
      }

      // Kotlin-only builder DSL, hidden from Java by @JvmSynthetic. For example, build { amount =
      // 500 } yields a Balance whose currency and as_of are null.
      @JvmSynthetic
      public inline fun build(block: Builder.() -> Unit): Balance = Builder().apply(block).build()
    }

    /**
     * Mirrors Balance's fields. Every setter returns the builder, and build() takes unknown fields
     * from the inherited store.
     */
    public class Builder : Message.Builder<Balance, Builder>() {
      @JvmField
      public var currency: String? = null

      @JvmField
      public var amount: Long? = null

      @JvmField
      public var as_of: Long? = null

      public fun currency(currency: String?): Builder = apply {
        this.currency = currency
      }

      public fun amount(amount: Long?): Builder = apply {
        this.amount = amount
      }

      public fun as_of(as_of: Long?): Builder = apply {
        this.as_of = as_of
      }

      public override fun build(): Balance = Balance(
        currency = currency,
        amount = amount,
        as_of = as_of,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Adapter used by Message serialization for GiftCard as a length-delimited proto3 message. It
   * handles its own fields and delegates brand and balance to their adapters.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCard> = object : ProtoAdapter<GiftCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCard::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.GiftCard", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      // Field 5 is sized only when the brand is not unknown, matching both encoders. For example,
      // svs costs 2 bytes: one key byte (tag 5 with the varint wire type is 40) plus one byte for
      // the value 1.
      public override fun encodedSize(`value`: GiftCard): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.last4)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.bin)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.exp_month)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.exp_year)
        if (value.brand != GiftCardBrand.unknown) {
          size += GiftCardBrand.ADAPTER.encodedSizeWithTag(5, value.brand)
        }
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.transaction_id)
        size += Balance.ADAPTER.encodedSizeWithTag(7, value.balance)
        return size
      }

      // The brand check gives proto3 implicit-presence behaviour: brand unknown writes nothing for
      // tag 5, so it decodes back to unknown.
      public override fun encode(writer: ProtoWriter, `value`: GiftCard): Unit {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.last4)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.bin)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.exp_month)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.exp_year)
        if (value.brand != GiftCardBrand.unknown) {
          GiftCardBrand.ADAPTER.encodeWithTag(writer, 5, value.brand)
        }
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.transaction_id)
        Balance.ADAPTER.encodeWithTag(writer, 7, value.balance)
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encode, in reverse tag order with unknown bytes first, because
      // the reverse writer prepends. Changing either encoder without the other would make their
      // byte output differ.
      public override fun encode(writer: ReverseProtoWriter, `value`: GiftCard): Unit {
        writer.writeBytes(value.unknownFields)
        Balance.ADAPTER.encodeWithTag(writer, 7, value.balance)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.transaction_id)
        if (value.brand != GiftCardBrand.unknown) {
          GiftCardBrand.ADAPTER.encodeWithTag(writer, 5, value.brand)
        }
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.exp_year)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.exp_month)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.bin)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.last4)
      }

      // Locals start at the constructor defaults, so any absent field keeps its default. brand
      // stays unknown if tag 5 never appears.
      public override fun decode(reader: ProtoReader): GiftCard {
        var last4: String? = null
        var bin: String? = null
        var exp_month: Int? = null
        var exp_year: Int? = null
        var brand: GiftCardBrand = GiftCardBrand.unknown
        var transaction_id: String? = null
        var balance: Balance? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last4 = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> bin = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> exp_month = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> exp_year = ProtoAdapter.INT32_VALUE.decode(reader)
            // An unlisted enum number is not discarded: the catch stores it as an unknown varint
            // under tag 5. For example, a 2 on the wire leaves brand unknown but is re-emitted
            // with unknownFields when encoded.
            5 -> try {
              brand = GiftCardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> transaction_id = ProtoAdapter.STRING_VALUE.decode(reader)
            // A second occurrence of tag 7 replaces the earlier balance outright rather than
            // merging into it.
            7 -> balance = Balance.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCard(
          last4 = last4,
          bin = bin,
          exp_month = exp_month,
          exp_year = exp_year,
          brand = brand,
          transaction_id = transaction_id,
          balance = balance,
          unknownFields = unknownFields
        )
      }

      // The redacted expiry fields are set to null outright. Other present strings and the nested
      // balance go through their adapters' redact, brand is left as is, and unknown fields are
      // dropped.
      public override fun redact(`value`: GiftCard): GiftCard = value.copy(
        last4 = value.last4?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        bin = value.bin?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        exp_month = null,
        exp_year = null,
        transaction_id = value.transaction_id?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        balance = value.balance?.let { Balance.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Kotlin-only shortcut that applies the block to a fresh Builder and builds it. Any field the
     * block does not set keeps its default.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): GiftCard = Builder().apply(block).build()
  }
}
