/*
 * Defines a protobuf message describing one gift card operation, plus three nested messages
 * (BalanceAmount, OperationDetail, VoidDetail), all serialized with the Wire library. Each class
 * follows the same pattern: values sit in read-only constructor properties, a mutable Builder
 * gathers values and calls the constructor, and a companion ProtoAdapter handles sizing, forward
 * and reverse encoding, decoding and redaction. Bytes enter through ADAPTER.decode and leave
 * through encode, and the nesting runs GiftCardOperation to OperationDetail or VoidDetail to
 * BalanceAmount. The eight detail fields form one oneof group that the constructor checks, and
 * decode, build and copy all go through that constructor. Unrecognized field bytes ride along in
 * unknownFields, so a decode followed by an encode keeps them.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Scalar fields use the nullable wrapper adapters (STRING_VALUE, BOOL_VALUE, INT64_VALUE), so null
 * means the field is absent, not that it holds an empty or zero value. The enums type and status
 * are non-null and carry OMIT_IDENTITY, so their unspecified constants are never written and are
 * indistinguishable from absence once decoded. Tags 6 to 13 share the oneofName operation_details:
 * five hold an OperationDetail and three hold a VoidDetail.
 */
class GiftCardOperation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "object",
    schemaIndex = 1,
  )
  val object_: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "giftCard",
    schemaIndex = 2,
  )
  val gift_card: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 3,
  )
  val livemode: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val type: GiftCardOperationType = GiftCardOperationType.type_unspecified,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 5,
  )
  val activation: OperationDetail? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 6,
  )
  val deactivation: OperationDetail? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 7,
  )
  val reload: OperationDetail? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    oneofName = "operation_details",
    schemaIndex = 8,
  )
  val cashout: OperationDetail? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    jsonName = "balanceCheck",
    oneofName = "operation_details",
    schemaIndex = 9,
  )
  val balance_check: OperationDetail? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "activationVoid",
    oneofName = "operation_details",
    schemaIndex = 10,
  )
  val activation_void: VoidDetail? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "reloadVoid",
    oneofName = "operation_details",
    schemaIndex = 11,
  )
  val reload_void: VoidDetail? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    jsonName = "cashoutVoid",
    oneofName = "operation_details",
    schemaIndex = 12,
  )
  val cashout_void: VoidDetail? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "onBehalfOf",
    schemaIndex = 13,
  )
  val on_behalf_of: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 14,
  )
  val created: Long? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "completedAt",
    schemaIndex = 15,
  )
  val completed_at: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  val status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "failureCode",
    schemaIndex = 17,
  )
  val failure_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftCardOperation, GiftCardOperation.Builder>(ADAPTER, unknownFields) {
  // Enforces the oneof rule on every construction path. Decode, Builder.build and copy all reach
  // this check, and it throws IllegalArgumentException when two or more of the eight detail fields
  // are non-null. Zero non-null fields is allowed and means no detail is present.
  init {
    require(countNonNull(activation, deactivation, reload, cashout, balance_check, activation_void, reload_void, cashout_void) <= 1) {
      "At most one of activation, deactivation, reload, cashout, balance_check, activation_void, reload_void, cashout_void may be non-null"
    }
  }

  // Copies every field, including all eight oneof members, by direct assignment rather than
  // through the clearing setters. This is sound because the source instance already passed the
  // init check.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.object_ = object_
    builder.gift_card = gift_card
    builder.livemode = livemode
    builder.type = type
    builder.activation = activation
    builder.deactivation = deactivation
    builder.reload = reload
    builder.cashout = cashout
    builder.balance_check = balance_check
    builder.activation_void = activation_void
    builder.reload_void = reload_void
    builder.cashout_void = cashout_void
    builder.on_behalf_of = on_behalf_of
    builder.created = created
    builder.completed_at = completed_at
    builder.status = status
    builder.failure_code = failure_code
    // Carries the raw unknown bytes over, so a message rebuilt from this builder still re-encodes
    // fields this class does not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two messages with identical known fields but different
  // unrecognized bytes are not equal. Nested details compare through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (object_ != other.object_) return false
    if (gift_card != other.gift_card) return false
    if (livemode != other.livemode) return false
    if (type != other.type) return false
    if (activation != other.activation) return false
    if (deactivation != other.deactivation) return false
    if (reload != other.reload) return false
    if (cashout != other.cashout) return false
    if (balance_check != other.balance_check) return false
    if (activation_void != other.activation_void) return false
    if (reload_void != other.reload_void) return false
    if (cashout_void != other.cashout_void) return false
    if (on_behalf_of != other.on_behalf_of) return false
    if (created != other.created) return false
    if (completed_at != other.completed_at) return false
    if (status != other.status) return false
    if (failure_code != other.failure_code) return false
    return true
  }

  // The hashCode field inherited from Message caches the result, and 0 marks it as not yet
  // computed. A message whose real hash is 0 recomputes on every call, which gives the same value
  // each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counting as 0. For two
      // fields after unknownFields u, the result is u*1369 + a*37 + b. Field order therefore
      // matters, and adding a field changes every hash.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (object_?.hashCode() ?: 0)
      result = result * 37 + (gift_card?.hashCode() ?: 0)
      result = result * 37 + (livemode?.hashCode() ?: 0)
      // type and status are non-null, so they hash without the null fallback.
      result = result * 37 + type.hashCode()
      result = result * 37 + (activation?.hashCode() ?: 0)
      result = result * 37 + (deactivation?.hashCode() ?: 0)
      result = result * 37 + (reload?.hashCode() ?: 0)
      result = result * 37 + (cashout?.hashCode() ?: 0)
      result = result * 37 + (balance_check?.hashCode() ?: 0)
      result = result * 37 + (activation_void?.hashCode() ?: 0)
      result = result * 37 + (reload_void?.hashCode() ?: 0)
      result = result * 37 + (cashout_void?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (completed_at?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (failure_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, except type and status, which always appear
  // because they can never be null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (object_ != null) result += """object_=$object_"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    if (livemode != null) result += """livemode=$livemode"""
    result += """type=$type"""
    if (activation != null) result += """activation=$activation"""
    if (deactivation != null) result += """deactivation=$deactivation"""
    if (reload != null) result += """reload=$reload"""
    if (cashout != null) result += """cashout=$cashout"""
    if (balance_check != null) result += """balance_check=$balance_check"""
    if (activation_void != null) result += """activation_void=$activation_void"""
    if (reload_void != null) result += """reload_void=$reload_void"""
    if (cashout_void != null) result += """cashout_void=$cashout_void"""
    if (on_behalf_of != null) result += """on_behalf_of=$on_behalf_of"""
    if (created != null) result += """created=$created"""
    if (completed_at != null) result += """completed_at=$completed_at"""
    result += """status=$status"""
    if (failure_code != null) result += """failure_code=$failure_code"""
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  // Goes through the primary constructor, so the oneof check runs here too. Setting a second
  // detail field while another is still inherited from this throws unless the first is passed
  // explicitly as null.
  fun copy(
    id: String? = this.id,
    object_: String? = this.object_,
    gift_card: String? = this.gift_card,
    livemode: Boolean? = this.livemode,
    type: GiftCardOperationType = this.type,
    activation: OperationDetail? = this.activation,
    deactivation: OperationDetail? = this.deactivation,
    reload: OperationDetail? = this.reload,
    cashout: OperationDetail? = this.cashout,
    balance_check: OperationDetail? = this.balance_check,
    activation_void: VoidDetail? = this.activation_void,
    reload_void: VoidDetail? = this.reload_void,
    cashout_void: VoidDetail? = this.cashout_void,
    on_behalf_of: String? = this.on_behalf_of,
    created: Long? = this.created,
    completed_at: Long? = this.completed_at,
    status: GiftCardOperationStatus = this.status,
    failure_code: String? = this.failure_code,
    unknownFields: ByteString = this.unknownFields
  ): GiftCardOperation = GiftCardOperation(id, object_, gift_card, livemode, type, activation,
      deactivation, reload, cashout, balance_check, activation_void, reload_void, cashout_void,
      on_behalf_of, created, completed_at, status, failure_code, unknownFields)

  // Mutable accumulator whose public @JvmField properties can be assigned directly from Kotlin or
  // Java. Direct assignment bypasses the clearing setters below, so two detail fields set that way
  // make build() throw.
  class Builder : Message.Builder<GiftCardOperation, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var object_: String? = null

    @JvmField
    var gift_card: String? = null

    @JvmField
    var livemode: Boolean? = null

    // Starts at the same default as the constructor, so an untouched builder produces a message
    // that encodes no tag 5.
    @JvmField
    var type: GiftCardOperationType = GiftCardOperationType.type_unspecified

    @JvmField
    var activation: OperationDetail? = null

    @JvmField
    var deactivation: OperationDetail? = null

    @JvmField
    var reload: OperationDetail? = null

    @JvmField
    var cashout: OperationDetail? = null

    @JvmField
    var balance_check: OperationDetail? = null

    @JvmField
    var activation_void: VoidDetail? = null

    @JvmField
    var reload_void: VoidDetail? = null

    @JvmField
    var cashout_void: VoidDetail? = null

    @JvmField
    var on_behalf_of: String? = null

    @JvmField
    var created: Long? = null

    @JvmField
    var completed_at: Long? = null

    @JvmField
    var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified

    @JvmField
    var failure_code: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun object_(object_: String?): Builder {
      this.object_ = object_
      return this
    }

    fun gift_card(gift_card: String?): Builder {
      this.gift_card = gift_card
      return this
    }

    fun livemode(livemode: Boolean?): Builder {
      this.livemode = livemode
      return this
    }

    fun type(type: GiftCardOperationType): Builder {
      this.type = type
      return this
    }

    // Setting any oneof member clears the other seven, so chained calls such as
    // activation(a).reload(r) leave only reload set. Passing null here clears all eight.
    fun activation(activation: OperationDetail?): Builder {
      this.activation = activation
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    fun deactivation(deactivation: OperationDetail?): Builder {
      this.deactivation = deactivation
      this.activation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    fun reload(reload: OperationDetail?): Builder {
      this.reload = reload
      this.activation = null
      this.deactivation = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    fun cashout(cashout: OperationDetail?): Builder {
      this.cashout = cashout
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    fun balance_check(balance_check: OperationDetail?): Builder {
      this.balance_check = balance_check
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.activation_void = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    // VoidDetail setters follow the same rule as the OperationDetail ones. activation_void(v)
    // nulls activation, reload, cashout, balance_check, deactivation, reload_void and
    // cashout_void.
    fun activation_void(activation_void: VoidDetail?): Builder {
      this.activation_void = activation_void
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.reload_void = null
      this.cashout_void = null
      return this
    }

    fun reload_void(reload_void: VoidDetail?): Builder {
      this.reload_void = reload_void
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.cashout_void = null
      return this
    }

    fun cashout_void(cashout_void: VoidDetail?): Builder {
      this.cashout_void = cashout_void
      this.activation = null
      this.deactivation = null
      this.reload = null
      this.cashout = null
      this.balance_check = null
      this.activation_void = null
      this.reload_void = null
      return this
    }

    fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    fun completed_at(completed_at: Long?): Builder {
      this.completed_at = completed_at
      return this
    }

    fun status(status: GiftCardOperationStatus): Builder {
      this.status = status
      return this
    }

    fun failure_code(failure_code: String?): Builder {
      this.failure_code = failure_code
      return this
    }

    // buildUnknownFields collects bytes added through addUnknownFields, for example those copied
    // in by newBuilder. The constructor's oneof check can throw here if fields were assigned
    // directly.
    override fun build(): GiftCardOperation = GiftCardOperation(
      id = id,
      object_ = object_,
      gift_card = gift_card,
      livemode = livemode,
      type = type,
      activation = activation,
      deactivation = deactivation,
      reload = reload,
      cashout = cashout,
      balance_check = balance_check,
      activation_void = activation_void,
      reload_void = reload_void,
      cashout_void = cashout_void,
      on_behalf_of = on_behalf_of,
      created = created,
      completed_at = completed_at,
      status = status,
      failure_code = failure_code,
      unknownFields = buildUnknownFields()
    )
  }

  // An amount paired with a currency, both optional wrapper values. It is the only payload of
  // OperationDetail and one of the two payloads of VoidDetail.
  class BalanceAmount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      schemaIndex = 0,
    )
    val amount: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 1,
    )
    val currency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<BalanceAmount, BalanceAmount.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BalanceAmount) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as the outer class: unknownFields hash, times 37 plus
     * amount's hash, times 37 plus currency's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (currency?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * BalanceAmount(amount = 500, currency = "usd") prints as BalanceAmount{amount=500,
     * currency=usd}, and an empty instance prints as BalanceAmount{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (amount != null) result += """amount=$amount"""
      if (currency != null) result += """currency=$currency"""
      return result.joinToString(prefix = "BalanceAmount{", separator = ", ", postfix = "}")
    }

    fun copy(
      amount: Long? = this.amount,
      currency: String? = this.currency,
      unknownFields: ByteString = this.unknownFields
    ): BalanceAmount = BalanceAmount(amount, currency, unknownFields)

    class Builder : Message.Builder<BalanceAmount, Builder>() {
      @JvmField
      var amount: Long? = null

      @JvmField
      var currency: String? = null

      fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      fun currency(currency: String?): Builder {
        this.currency = currency
        return this
      }

      // No cross-field checks exist for this class, so any combination of null and non-null values
      // builds.
      override fun build(): BalanceAmount = BalanceAmount(
        amount = amount,
        currency = currency,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * One shared, stateless adapter instance serves every BalanceAmount. LENGTH_DELIMITED is the
     * wire type used when this message is nested under a tag in a parent.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BalanceAmount> = object : ProtoAdapter<BalanceAmount>(
        FieldEncoding.LENGTH_DELIMITED, 
        BalanceAmount::class, 
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.BalanceAmount", 
        PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Must return exactly the number of bytes encode writes, since a parent adapter uses this
        // size as the length prefix. Null fields add nothing, and the unknown bytes count in full.
        override fun encodedSize(value: BalanceAmount): Int {
          var size = value.unknownFields.size
          if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1, value.amount)
          if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.currency)
          return size
        }

        // Writes fields in ascending tag order, then appends the unknown bytes verbatim.
        override fun encode(writer: ProtoWriter, value: BalanceAmount) {
          if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
        // to the forward encoder. The output bytes come out in the same order, unknown fields
        // last.
        override fun encode(writer: ReverseProtoWriter, value: BalanceAmount) {
          writer.writeBytes(value.unknownFields)
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.currency)
          if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
        }

        // forEachTag reads tags until the end of this message and returns the bytes of every field
        // sent to readUnknownField. Missing tags leave their locals null.
        override fun decode(reader: ProtoReader): BalanceAmount {
          var amount: Long? = null
          var currency: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats in the input, the later value overwrites the earlier one.
              1 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
              2 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BalanceAmount(
            amount = amount,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // Passes each present field through its wrapper adapter's redact and drops unknown bytes
        // entirely. Null fields stay null.
        override fun redact(value: BalanceAmount): BalanceAmount = value.copy(
          amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
          currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message is Serializable on the JVM, and this fixes the stream identifier for the class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin builder DSL, for example BalanceAmount.build { amount = 500; currency = "usd" }.
       * The lambda runs against a fresh Builder and its result is built immediately.
       */
      fun build(body: Builder.() -> Unit): BalanceAmount {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  // Payload for the five non-void operation fields of GiftCardOperation. It carries at most one
  // BalanceAmount under tag 1.
  class OperationDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val balance: BalanceAmount? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OperationDetail, OperationDetail.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.balance = balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OperationDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (balance != other.balance) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (balance?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * With no balance this prints OperationDetail{}, and with one it embeds the BalanceAmount
     * string, for example OperationDetail{balance=BalanceAmount{amount=500}}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (balance != null) result += """balance=$balance"""
      return result.joinToString(prefix = "OperationDetail{", separator = ", ", postfix = "}")
    }

    /**
     * Any combination is valid here because this class has no init check.
     */
    fun copy(balance: BalanceAmount? = this.balance, unknownFields: ByteString =
        this.unknownFields): OperationDetail = OperationDetail(balance, unknownFields)

    class Builder : Message.Builder<OperationDetail, Builder>() {
      @JvmField
      var balance: BalanceAmount? = null

      fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      override fun build(): OperationDetail = OperationDetail(
        balance = balance,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OperationDetail> = object : ProtoAdapter<OperationDetail>(
        FieldEncoding.LENGTH_DELIMITED, 
        OperationDetail::class, 
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.OperationDetail", 
        PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // The nested BalanceAmount size includes its tag and length prefix, as computed by
        // BalanceAmount.ADAPTER.
        override fun encodedSize(value: OperationDetail): Int {
          var size = value.unknownFields.size
          if (value.balance != null) size += BalanceAmount.ADAPTER.encodedSizeWithTag(1, value.balance)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OperationDetail) {
          if (value.balance != null) BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes are written first into the reverse buffer so they end up after tag 1
        // in the output.
        override fun encode(writer: ReverseProtoWriter, value: OperationDetail) {
          writer.writeBytes(value.unknownFields)
          if (value.balance != null) BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
        }

        // A second tag 1 in the input replaces the earlier balance rather than merging with it,
        // because the assignment overwrites the local.
        override fun decode(reader: ProtoReader): OperationDetail {
          var balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OperationDetail(
            balance = balance,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into the nested BalanceAmount adapter and strips unknown bytes at
        // this level as well.
        override fun redact(value: OperationDetail): OperationDetail = value.copy(
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Same DSL entry point as BalanceAmount.build, for example OperationDetail.build { balance =
       * b }.
       */
      fun build(body: Builder.() -> Unit): OperationDetail {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  // Payload for the three void fields of GiftCardOperation: a string naming another operation in
  // voided_operation, plus an optional BalanceAmount.
  class VoidDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "voidedOperation",
      schemaIndex = 0,
    )
    val voided_operation: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val balance: BalanceAmount? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<VoidDetail, VoidDetail.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.voided_operation = voided_operation
      builder.balance = balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VoidDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (voided_operation != other.voided_operation) return false
      if (balance != other.balance) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (voided_operation?.hashCode() ?: 0)
        result = result * 37 + (balance?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits null fields, so VoidDetail(voided_operation = "x") prints as
     * VoidDetail{voided_operation=x}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (voided_operation != null) result += """voided_operation=$voided_operation"""
      if (balance != null) result += """balance=$balance"""
      return result.joinToString(prefix = "VoidDetail{", separator = ", ", postfix = "}")
    }

    fun copy(
      voided_operation: String? = this.voided_operation,
      balance: BalanceAmount? = this.balance,
      unknownFields: ByteString = this.unknownFields
    ): VoidDetail = VoidDetail(voided_operation, balance, unknownFields)

    class Builder : Message.Builder<VoidDetail, Builder>() {
      @JvmField
      var voided_operation: String? = null

      @JvmField
      var balance: BalanceAmount? = null

      fun voided_operation(voided_operation: String?): Builder {
        this.voided_operation = voided_operation
        return this
      }

      fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      override fun build(): VoidDetail = VoidDetail(
        voided_operation = voided_operation,
        balance = balance,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<VoidDetail> = object : ProtoAdapter<VoidDetail>(
        FieldEncoding.LENGTH_DELIMITED, 
        VoidDetail::class, 
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.VoidDetail", 
        PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        override fun encodedSize(value: VoidDetail): Int {
          var size = value.unknownFields.size
          // Each present field adds its tag, length prefix and bytes. This must stay consistent
          // with both encode overloads.
          if (value.voided_operation != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.voided_operation)
          if (value.balance != null) size += BalanceAmount.ADAPTER.encodedSizeWithTag(2, value.balance)
          return size
        }

        override fun encode(writer: ProtoWriter, value: VoidDetail) {
          if (value.voided_operation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
          if (value.balance != null) BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 because the reverse writer prepends, which yields tag 1,
        // then tag 2, then unknown bytes in the final output.
        override fun encode(writer: ReverseProtoWriter, value: VoidDetail) {
          writer.writeBytes(value.unknownFields)
          if (value.balance != null) BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          if (value.voided_operation != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
        }

        override fun decode(reader: ProtoReader): VoidDetail {
          var voided_operation: String? = null
          var balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Repeated tags resolve to the last occurrence for both fields.
              1 -> voided_operation = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return VoidDetail(
            voided_operation = voided_operation,
            balance = balance,
            unknownFields = unknownFields
          )
        }

        // Both fields go through their adapters' redact, and unknown bytes are dropped.
        override fun redact(value: VoidDetail): VoidDetail = value.copy(
          voided_operation = value.voided_operation?.let(ProtoAdapter.STRING_VALUE::redact),
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): VoidDetail {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  // Adapter for the top-level message. Its encodedSize, both encode overloads and decode must
  // agree on which fields are skipped: null wrappers, the unspecified enum constants, and null
  // oneof members.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperation::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      // The total must equal the byte count written by encode. Three nested details of 10 bytes
      // each plus a 5-byte id would add up to the sum of their tagged sizes, and a mismatch would
      // corrupt the length prefix written by any parent.
      override fun encodedSize(value: GiftCardOperation): Int {
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.object_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.object_)
        if (value.gift_card != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.gift_card)
        if (value.livemode != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(4, value.livemode)
        // Tag 5 is omitted when type equals type_unspecified, matching OMIT_IDENTITY. encode and
        // the reverse encoder test the same condition.
        if (value.type != GiftCardOperationType.type_unspecified) size += GiftCardOperationType.ADAPTER.encodedSizeWithTag(5, value.type)
        // No null test is needed for the oneof members, because Wire's encodedSizeWithTag returns
        // 0 for a null value. At most one of these eight lines contributes.
        size += OperationDetail.ADAPTER.encodedSizeWithTag(6, value.activation)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(7, value.deactivation)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(8, value.reload)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(9, value.cashout)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(10, value.balance_check)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(11, value.activation_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(12, value.reload_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(13, value.cashout_void)
        if (value.on_behalf_of != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.on_behalf_of)
        if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(15, value.created)
        if (value.completed_at != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(16, value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified) size += GiftCardOperationStatus.ADAPTER.encodedSizeWithTag(17, value.status)
        if (value.failure_code != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(18, value.failure_code)
        return size
      }

      // Writes plain fields first, then the oneof member, then unknown bytes, so tags do not
      // appear in ascending order. Decoding does not depend on tag order because it dispatches on
      // each tag as it arrives.
      override fun encode(writer: ProtoWriter, value: GiftCardOperation) {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        if (value.gift_card != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.gift_card)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        if (value.type != GiftCardOperationType.type_unspecified) GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.on_behalf_of)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 15, value.created)
        if (value.completed_at != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 16, value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified) GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 17, value.status)
        if (value.failure_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 18, value.failure_code)
        // oneof members are written after the plain fields
        OperationDetail.ADAPTER.encodeWithTag(writer, 6, value.activation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 7, value.deactivation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 8, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 9, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 10, value.balance_check)
        VoidDetail.ADAPTER.encodeWithTag(writer, 11, value.activation_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 12, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout_void)
        // Unknown bytes go last, after every known field, in both this writer and the reverse one.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder step for step in reverse. Because ReverseProtoWriter prepends,
      // the resulting byte order matches the forward encoder exactly. Any field added to one
      // encoder must be added to the other at the mirrored position.
      override fun encode(writer: ReverseProtoWriter, value: GiftCardOperation) {
        // Written first here so that it lands last in the output.
        writer.writeBytes(value.unknownFields)
        VoidDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 12, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 11, value.activation_void)
        OperationDetail.ADAPTER.encodeWithTag(writer, 10, value.balance_check)
        OperationDetail.ADAPTER.encodeWithTag(writer, 9, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 8, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 7, value.deactivation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 6, value.activation)
        if (value.failure_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 18, value.failure_code)
        if (value.status != GiftCardOperationStatus.status_unspecified) GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 17, value.status)
        if (value.completed_at != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 16, value.completed_at)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 15, value.created)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.on_behalf_of)
        if (value.type != GiftCardOperationType.type_unspecified) GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        if (value.gift_card != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.gift_card)
        if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Every field starts at its constructor default, so tags missing from the input leave null,
      // or the unspecified constant for the two enums.
      override fun decode(reader: ProtoReader): GiftCardOperation {
        var id: String? = null
        var object_: String? = null
        var gift_card: String? = null
        var livemode: Boolean? = null
        var type: GiftCardOperationType = GiftCardOperationType.type_unspecified
        var activation: OperationDetail? = null
        var deactivation: OperationDetail? = null
        var reload: OperationDetail? = null
        var cashout: OperationDetail? = null
        var balance_check: OperationDetail? = null
        var activation_void: VoidDetail? = null
        var reload_void: VoidDetail? = null
        var cashout_void: VoidDetail? = null
        var on_behalf_of: String? = null
        var created: Long? = null
        var completed_at: Long? = null
        var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified
        var failure_code: String? = null
        // forEachTag loops until the end of the message and returns the bytes of all fields passed
        // to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated scalar tag keeps only its last value, because each arm assigns to the
            // same local.
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> gift_card = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> livemode = ProtoAdapter.BOOL_VALUE.decode(reader)
            5 -> try {
              type = GiftCardOperationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each oneof arm sets its own local without clearing the others, so input carrying,
            // say, both tag 6 and tag 8 fills two locals and the constructor's check then throws.
            // A repeated tag 6 replaces the earlier activation.
            6 -> activation = OperationDetail.ADAPTER.decode(reader)
            7 -> deactivation = OperationDetail.ADAPTER.decode(reader)
            8 -> reload = OperationDetail.ADAPTER.decode(reader)
            9 -> cashout = OperationDetail.ADAPTER.decode(reader)
            10 -> balance_check = OperationDetail.ADAPTER.decode(reader)
            11 -> activation_void = VoidDetail.ADAPTER.decode(reader)
            12 -> reload_void = VoidDetail.ADAPTER.decode(reader)
            13 -> cashout_void = VoidDetail.ADAPTER.decode(reader)
            14 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            15 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
            16 -> completed_at = ProtoAdapter.INT64_VALUE.decode(reader)
            // Same fallback as tag 5: an unrecognized status number leaves status at
            // status_unspecified, and the raw varint is kept in unknownFields so re-encoding still
            // emits it.
            17 -> try {
              status = GiftCardOperationStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            18 -> failure_code = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction runs the oneof check, so decode can throw IllegalArgumentException on input
        // that carries more than one detail tag.
        return GiftCardOperation(
          id = id,
          object_ = object_,
          gift_card = gift_card,
          livemode = livemode,
          type = type,
          activation = activation,
          deactivation = deactivation,
          reload = reload,
          cashout = cashout,
          balance_check = balance_check,
          activation_void = activation_void,
          reload_void = reload_void,
          cashout_void = cashout_void,
          on_behalf_of = on_behalf_of,
          created = created,
          completed_at = completed_at,
          status = status,
          failure_code = failure_code,
          unknownFields = unknownFields
        )
      }

      // type and status are not passed, so copy keeps them as they are. Every nullable field,
      // including the nested details, goes through its adapter's redact, and unknown bytes are
      // emptied. copy rebuilds through the constructor, so the oneof rule still holds.
      override fun redact(value: GiftCardOperation): GiftCardOperation = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        object_ = value.object_?.let(ProtoAdapter.STRING_VALUE::redact),
        gift_card = value.gift_card?.let(ProtoAdapter.STRING_VALUE::redact),
        livemode = value.livemode?.let(ProtoAdapter.BOOL_VALUE::redact),
        activation = value.activation?.let(OperationDetail.ADAPTER::redact),
        deactivation = value.deactivation?.let(OperationDetail.ADAPTER::redact),
        reload = value.reload?.let(OperationDetail.ADAPTER::redact),
        cashout = value.cashout?.let(OperationDetail.ADAPTER::redact),
        balance_check = value.balance_check?.let(OperationDetail.ADAPTER::redact),
        activation_void = value.activation_void?.let(VoidDetail.ADAPTER::redact),
        reload_void = value.reload_void?.let(VoidDetail.ADAPTER::redact),
        cashout_void = value.cashout_void?.let(VoidDetail.ADAPTER::redact),
        on_behalf_of = value.on_behalf_of?.let(ProtoAdapter.STRING_VALUE::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        completed_at = value.completed_at?.let(ProtoAdapter.INT64_VALUE::redact),
        failure_code = value.failure_code?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization stream identifier for GiftCardOperation instances.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point, for example GiftCardOperation.build { id = "x"; reload(detail) }. The
     * setter calls clear the other oneof members, while direct property assignments inside the
     * lambda do not.
     */
    fun build(body: Builder.() -> Unit): GiftCardOperation {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
