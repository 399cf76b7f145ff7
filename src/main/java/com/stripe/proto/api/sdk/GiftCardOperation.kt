/*
 * Defines a proto3 message for a gift card operation on the Wire runtime, with a nested Balance
 * message and a Type enum. Instances are immutable: changes go through newBuilder or copy, and
 * Builder.build returns a new instance that carries unknown fields along. The companion ADAPTER
 * objects do the wire work, and for each of them encodedSize, both encode overloads and decode
 * must agree field by field. The GiftCardOperation adapter hands tag 2 to Balance.ADAPTER. Fields
 * labelled OMIT_IDENTITY are left off the wire when they hold their default, while the three
 * nullable scalars are written whenever they are non-null, so null and zero stay distinct.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Constructor defaults match the values the adapter skips on encode and starts from on decode, so
 * GiftCardOperation() encodes to zero bytes. unknownFields holds the raw bytes of tags this schema
 * does not know, so a decode and re-encode keeps them.
 */
class GiftCardOperation(
  gift_card_id: String = "",
  balance: Balance? = null,
  id: String = "",
  livemode: Boolean = false,
  created: Long = 0L,
  completed: Long? = null,
  on_behalf_of: String? = null,
  status: GiftCardStatus = GiftCardStatus.FAILED,
  type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  failure_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperation, GiftCardOperation.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, which is written only when not the empty string; jsonName gives the camel-case key used
   * for JSON.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "giftCardId",
    schemaIndex = 0,
  )
  @JvmField
  val gift_card_id: String = gift_card_id

  /**
   * A nested message where null means absent; a non-null Balance is written even when both of its
   * fields are default, as tag 2 with a zero-length body.
   */
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Balance#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val balance: Balance? = balance

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val id: String = id

  /**
   * Only true is written; false and missing decode to the same value.
   */
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val livemode: Boolean = livemode

  /**
   * Omitted when 0L, so an explicit zero cannot be told apart from an unset value after a round
   * trip.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val created: Long = created

  /**
   * Has no OMIT_IDENTITY label, so presence is tracked by null: completed = 0L is written as tag 6
   * with value 0, while null writes nothing.
   */
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 5,
  )
  @JvmField
  val completed: Long? = completed

  /**
   * Nullable like completed: an empty string is still written, but null is not.
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "onBehalfOf",
    schemaIndex = 6,
  )
  @JvmField
  val on_behalf_of: String? = on_behalf_of

  /**
   * FAILED is both the default and the skipped value, so an operation explicitly marked FAILED
   * decodes the same as one with no status.
   */
  @WireField(
    tag = 8,
    adapter = "com.stripe.proto.api.sdk.GiftCardStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  val status: GiftCardStatus = status

  /**
   * GIFT_CARD_OPERATION_TYPE_INVALID (wire value 0) is the default and is never written.
   */
  @WireField(
    tag = 9,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  @JvmField
  val type: Type = type

  /**
   * Nullable with presence, handled like on_behalf_of.
   */
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "failureCode",
    schemaIndex = 9,
  )
  @JvmField
  val failure_code: String? = failure_code

  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gift_card_id = gift_card_id
    builder.balance = balance
    builder.id = id
    builder.livemode = livemode
    builder.created = created
    builder.completed = completed
    builder.on_behalf_of = on_behalf_of
    builder.status = status
    builder.type = type
    builder.failure_code = failure_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unknown bytes are not equal; balance is compared through Balance.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (gift_card_id != other.gift_card_id) return false
    if (balance != other.balance) return false
    if (id != other.id) return false
    if (livemode != other.livemode) return false
    if (created != other.created) return false
    if (completed != other.completed) return false
    if (on_behalf_of != other.on_behalf_of) return false
    if (status != other.status) return false
    if (type != other.type) return false
    if (failure_code != other.failure_code) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; this is
   * valid because every field is immutable, and a hash that really comes out as 0 is just
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gift_card_id.hashCode()
      result = result * 37 + (balance?.hashCode() ?: 0)
      result = result * 37 + id.hashCode()
      result = result * 37 + livemode.hashCode()
      result = result * 37 + created.hashCode()
      result = result * 37 + (completed?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (failure_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Non-null fields are always listed even when at their default, null ones are left out, strings
   * pass through sanitize, and balance prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """gift_card_id=${sanitize(gift_card_id)}"""
    if (balance != null) result += """balance=$balance"""
    result += """id=${sanitize(id)}"""
    result += """livemode=$livemode"""
    result += """created=$created"""
    if (completed != null) result += """completed=$completed"""
    if (on_behalf_of != null) result += """on_behalf_of=${sanitize(on_behalf_of)}"""
    result += """status=$status"""
    result += """type=$type"""
    if (failure_code != null) result += """failure_code=${sanitize(failure_code)}"""
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps this instance's value, unknownFields included; the receiver is
   * never changed.
   */
  fun copy(
    gift_card_id: String = this.gift_card_id,
    balance: Balance? = this.balance,
    id: String = this.id,
    livemode: Boolean = this.livemode,
    created: Long = this.created,
    completed: Long? = this.completed,
    on_behalf_of: String? = this.on_behalf_of,
    status: GiftCardStatus = this.status,
    type: Type = this.type,
    failure_code: String? = this.failure_code,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperation = GiftCardOperation(gift_card_id, balance, id, livemode, created, completed,
      on_behalf_of, status, type, failure_code, unknownFields)

  /**
   * Each constant's value is its number on the wire; 0 is the proto3 default.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    GIFT_CARD_OPERATION_TYPE_INVALID(0),
    ACTIVATION(1),
    DEACTIVATION(2),
    RELOAD(3),
    CASHOUT(4),
    BALANCE_CHECK(5),
    ;

    companion object {
      /**
       * An EnumAdapter with GIFT_CARD_OPERATION_TYPE_INVALID as identity; when fromValue returns
       * null the adapter throws EnumConstantNotFoundException, which GiftCardOperation's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_3, 
        GIFT_CARD_OPERATION_TYPE_INVALID
      ) {
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      /**
       * Returns null for any number outside 0..5, for example 6 or -1; the adapter above relies on
       * that null.
       */
      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        0 -> GIFT_CARD_OPERATION_TYPE_INVALID
        1 -> ACTIVATION
        2 -> DEACTIVATION
        3 -> RELOAD
        4 -> CASHOUT
        5 -> BALANCE_CHECK
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart of the message, whose field defaults match the constructor; each setter
   * assigns and returns this so calls can be chained.
   */
  class Builder : Message.Builder<GiftCardOperation, Builder>() {
    @JvmField
    var gift_card_id: String = ""

    @JvmField
    var balance: Balance? = null

    @JvmField
    var id: String = ""

    @JvmField
    var livemode: Boolean = false

    @JvmField
    var created: Long = 0L

    @JvmField
    var completed: Long? = null

    @JvmField
    var on_behalf_of: String? = null

    @JvmField
    var status: GiftCardStatus = GiftCardStatus.FAILED

    @JvmField
    var type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID

    @JvmField
    var failure_code: String? = null

    fun gift_card_id(gift_card_id: String): Builder {
      this.gift_card_id = gift_card_id
      return this
    }

    fun balance(balance: Balance?): Builder {
      this.balance = balance
      return this
    }

    fun id(id: String): Builder {
      this.id = id
      return this
    }

    fun livemode(livemode: Boolean): Builder {
      this.livemode = livemode
      return this
    }

    fun created(created: Long): Builder {
      this.created = created
      return this
    }

    /**
     * Passing null clears presence, so build() then leaves tag 6 off the wire.
     */
    fun completed(completed: Long?): Builder {
      this.completed = completed
      return this
    }

    fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    fun status(status: GiftCardStatus): Builder {
      this.status = status
      return this
    }

    fun type(type: Type): Builder {
      this.type = type
      return this
    }

    fun failure_code(failure_code: String?): Builder {
      this.failure_code = failure_code
      return this
    }

    /**
     * buildUnknownFields gathers whatever addUnknownFields supplied, for example the bytes copied
     * in by newBuilder.
     */
    override fun build(): GiftCardOperation = GiftCardOperation(
      gift_card_id = gift_card_id,
      balance = balance,
      id = id,
      livemode = livemode,
      created = created,
      completed = completed,
      on_behalf_of = on_behalf_of,
      status = status,
      type = type,
      failure_code = failure_code,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Amount and currency pair; both fields are OMIT_IDENTITY, so Balance() encodes to an empty
   * body.
   */
  class Balance(
    amount: Long = 0L,
    currency: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Balance, Balance.Builder>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val amount: Long = amount

    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val currency: String = currency

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Balance) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode, with 0 meaning not computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + currency.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amount=$amount"""
      result += """currency=${sanitize(currency)}"""
      return result.joinToString(prefix = "Balance{", separator = ", ", postfix = "}")
    }

    fun copy(
      amount: Long = this.amount,
      currency: String = this.currency,
      unknownFields: ByteString = this.unknownFields,
    ): Balance = Balance(amount, currency, unknownFields)

    class Builder : Message.Builder<Balance, Builder>() {
      @JvmField
      var amount: Long = 0L

      @JvmField
      var currency: String = ""

      fun amount(amount: Long): Builder {
        this.amount = amount
        return this
      }

      fun currency(currency: String): Builder {
        this.currency = currency
        return this
      }

      override fun build(): Balance = Balance(
        amount = amount,
        currency = currency,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Runs body against a fresh Builder and builds it, e.g. Balance.build { amount = 500;
       * currency = "usd" }.
       */
      inline fun build(
        body: Builder.() -> Unit,
      ): Balance = Builder().apply(body).build()

      /**
       * LENGTH_DELIMITED because a message is embedded as a length-prefixed body; the type URL and
       * source path identify the schema type, and the null argument is the identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Balance> = object : ProtoAdapter<Balance>(
        FieldEncoding.LENGTH_DELIMITED, 
        Balance::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperation.Balance", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Worked size: amount = 500 needs one tag byte plus a two-byte varint (3), currency "usd"
        // needs tag, length and three bytes (5), giving 8 plus any unknown bytes; this must match
        // what encode writes.
        override fun encodedSize(`value`: Balance): Int {
          var size = value.unknownFields.size
          if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
          if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Balance) {
          if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills from the end, so steps run in the opposite order to the forward
        // encode to give the same bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Balance) {
          writer.writeBytes(value.unknownFields)
          if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
          if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        }

        // Locals start at defaults, so missing tags keep them; a repeated tag overwrites the
        // earlier value, and unknown tags are kept through readUnknownField.
        override fun decode(reader: ProtoReader): Balance {
          var amount: Long = 0L
          var currency: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64.decode(reader)
              2 -> currency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Balance(
            amount = amount,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // Keeps amount and currency, since neither is marked for redaction, and drops only the
        // unknown bytes.
        override fun redact(`value`: Balance): Balance = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * DSL form of Builder: applies body and returns the built message.
     */
    inline fun build(
      body: Builder.() -> Unit,
    ): GiftCardOperation = Builder().apply(body).build()

    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperation::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperation", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The unguarded lines for tags 6, 7 and 10 count on the adapter returning 0 for null;
      // completed = 0L adds 2 bytes, one tag and one varint.
      override fun encodedSize(`value`: GiftCardOperation): Int {
        var size = value.unknownFields.size
        if (value.gift_card_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_id)
        if (value.balance != null) size += Balance.ADAPTER.encodedSizeWithTag(2, value.balance)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
        if (value.livemode) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.livemode)
        if (value.created != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.created)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.completed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.on_behalf_of)
        if (value.status != GiftCardStatus.FAILED) size += GiftCardStatus.ADAPTER.encodedSizeWithTag(8, value.status)
        if (value.type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.failure_code)
        return size
      }

      // Writes tags in ascending order, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: GiftCardOperation) {
        if (value.gift_card_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_id)
        if (value.balance != null) Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
        if (value.livemode) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.livemode)
        if (value.created != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.completed)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.on_behalf_of)
        if (value.status != GiftCardStatus.FAILED) GiftCardStatus.ADAPTER.encodeWithTag(writer, 8, value.status)
        if (value.type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.failure_code)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode step by step in reverse; if the two orders ever disagree, the
      // two writers no longer produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperation) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.failure_code)
        if (value.type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        if (value.status != GiftCardStatus.FAILED) GiftCardStatus.ADAPTER.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.on_behalf_of)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.completed)
        if (value.created != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created)
        if (value.livemode) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.livemode)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
        if (value.balance != null) Balance.ADAPTER.encodeWithTag(writer, 2, value.balance)
        if (value.gift_card_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_id)
      }

      // Starts from the constructor defaults, so a field absent from the input decodes to the same
      // value the encoder would have omitted.
      override fun decode(reader: ProtoReader): GiftCardOperation {
        var gift_card_id: String = ""
        var balance: Balance? = null
        var id: String = ""
        var livemode: Boolean = false
        var created: Long = 0L
        var completed: Long? = null
        var on_behalf_of: String? = null
        var status: GiftCardStatus = GiftCardStatus.FAILED
        var type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID
        var failure_code: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gift_card_id = ProtoAdapter.STRING.decode(reader)
            2 -> balance = Balance.ADAPTER.decode(reader)
            3 -> id = ProtoAdapter.STRING.decode(reader)
            4 -> livemode = ProtoAdapter.BOOL.decode(reader)
            5 -> created = ProtoAdapter.INT64.decode(reader)
            6 -> completed = ProtoAdapter.INT64.decode(reader)
            7 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
            // An unrecognized status number leaves status at its current value and stores the raw
            // number as a varint unknown field, so re-encoding writes it back unchanged.
            8 -> try { status = GiftCardStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For example, tag 9 with value 7 makes Type.fromValue return null and the adapter
            // throw; type stays GIFT_CARD_OPERATION_TYPE_INVALID and 7 is kept in unknownFields.
            9 -> try { type = Type.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> failure_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperation(
          gift_card_id = gift_card_id,
          balance = balance,
          id = id,
          livemode = livemode,
          created = created,
          completed = completed,
          on_behalf_of = on_behalf_of,
          status = status,
          type = type,
          failure_code = failure_code,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested balance through its own adapter and clears unknown bytes; every other
      // field is carried over as is.
      override fun redact(`value`: GiftCardOperation): GiftCardOperation = value.copy(
        balance = value.balance?.let(Balance.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
