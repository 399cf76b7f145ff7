/*
 * Holds an immutable payment record message, with nested Amount, ProcessorDetails and Svs
 * messages, and converts each to and from protobuf bytes through the Wire runtime. Every field is
 * nullable, and null means absent: null fields are skipped on encode and left null on decode. Each
 * message has a mutable Builder whose build() freezes the values plus any unknown field bytes,
 * while newBuilder() and copy() turn an existing message back into editable or altered form. The
 * companion ADAPTER of PaymentRecord hands its amount fields to Amount.ADAPTER and its processor
 * field to ProcessorDetails.ADAPTER, which hands svs to Svs.ADAPTER, so all message encoding,
 * decoding and redaction follows that nesting. The size and encode methods of an adapter must skip
 * the same null fields, because the forward writer takes an embedded message's length prefix from
 * encodedSize.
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
import okio.ByteString

/**
 * Immutable top-level message; each constructor parameter maps to one protobuf tag from 1 to 14,
 * and unknownFields keeps the raw bytes of any tag this class does not recognise so they survive a
 * decode and re-encode. String, Long and Boolean fields use Wire's wrapper adapters (STRING_VALUE,
 * INT64_VALUE, BOOL_VALUE), which keep an empty string, zero or false distinct from null in
 * proto3. Message-typed fields are marked OMIT_IDENTITY and are left out of the output only when
 * null.
 */
public class PaymentRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "object",
    schemaIndex = 1,
  )
  public val object_: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val amount: PaymentRecord.Amount? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "amountAuthorized",
    schemaIndex = 3,
  )
  public val amount_authorized: PaymentRecord.Amount? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "amountGuaranteed",
    schemaIndex = 4,
  )
  public val amount_guaranteed: PaymentRecord.Amount? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "amountRequested",
    schemaIndex = 5,
  )
  public val amount_requested: PaymentRecord.Amount? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "amountRefunded",
    schemaIndex = 6,
  )
  public val amount_refunded: PaymentRecord.Amount? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 7,
  )
  public val created: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    redacted = true,
    jsonName = "customerPresence",
    schemaIndex = 8,
  )
  public val customer_presence: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    redacted = true,
    schemaIndex = 9,
  )
  public val description: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "latestPaymentAttemptRecord",
    schemaIndex = 10,
  )
  public val latest_payment_attempt_record: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 11,
  )
  public val livemode: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.model.rest.PaymentMethodDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodDetails",
    schemaIndex = 12,
  )
  public val payment_method_details: PaymentMethodDetails? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}ProcessorDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "processorDetails",
    schemaIndex = 13,
  )
  public val processor_details: PaymentRecord.ProcessorDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentRecord, PaymentRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives a
  // message equal to this one; a field added to the constructor must also be added here or it is
  // silently dropped on that round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.object_ = object_
    builder.amount = amount
    builder.amount_authorized = amount_authorized
    builder.amount_guaranteed = amount_guaranteed
    builder.amount_requested = amount_requested
    builder.amount_refunded = amount_refunded
    builder.created = created
    builder.customer_presence = customer_presence
    builder.description = description
    builder.latest_payment_attempt_record = latest_payment_attempt_record
    builder.livemode = livemode
    builder.payment_method_details = payment_method_details
    builder.processor_details = processor_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Structural equality over all fourteen fields plus the unknown bytes; nested messages are
  // compared with their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRecord) return false
    // Unknown bytes are part of identity, so two records with identical known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (object_ != other.object_) return false
    if (amount != other.amount) return false
    if (amount_authorized != other.amount_authorized) return false
    if (amount_guaranteed != other.amount_guaranteed) return false
    if (amount_requested != other.amount_requested) return false
    if (amount_refunded != other.amount_refunded) return false
    if (created != other.created) return false
    if (customer_presence != other.customer_presence) return false
    if (description != other.description) return false
    if (latest_payment_attempt_record != other.latest_payment_attempt_record) return false
    if (livemode != other.livemode) return false
    if (payment_method_details != other.payment_method_details) return false
    if (processor_details != other.processor_details) return false
    return true
  }

  // Lazily computes and caches the hash in the inherited hashCode field, which is safe because
  // every field is a val and the object never changes after construction.
  public override fun hashCode(): Int {
    var result = hashCode
    // Zero doubles as the "not computed yet" marker, so a record whose real hash happens to be 0
    // is rehashed on every call; the result is still correct, only the caching is lost.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + fieldHash, with Int overflow wrapping silently, and a null
      // field contributes 0; for example, an unknown-bytes hash u and an id hash h give u * 37 + h
      // after this line, and so on down the fields. The order of these lines must stay fixed or
      // hashes change between builds.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (object_?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (amount_authorized?.hashCode() ?: 0)
      result = result * 37 + (amount_guaranteed?.hashCode() ?: 0)
      result = result * 37 + (amount_requested?.hashCode() ?: 0)
      result = result * 37 + (amount_refunded?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (customer_presence?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (latest_payment_attempt_record?.hashCode() ?: 0)
      result = result * 37 + (livemode?.hashCode() ?: 0)
      result = result * 37 + (payment_method_details?.hashCode() ?: 0)
      result = result * 37 + (processor_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields as name=value pairs in tag order, so a record with just id "pr_1"
  // and livemode true prints PaymentRecord{id=pr_1, livemode=true}, and an empty record prints
  // PaymentRecord{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (object_ != null) result += """object_=$object_"""
    if (amount != null) result += """amount=$amount"""
    if (amount_authorized != null) result += """amount_authorized=$amount_authorized"""
    if (amount_guaranteed != null) result += """amount_guaranteed=$amount_guaranteed"""
    if (amount_requested != null) result += """amount_requested=$amount_requested"""
    if (amount_refunded != null) result += """amount_refunded=$amount_refunded"""
    if (created != null) result += """created=$created"""
    // customer_presence and description carry redacted = true, so their real text never reaches
    // logs through toString; only a fixed placeholder shows that a value was present.
    if (customer_presence != null) result += """customer_presence=██"""
    if (description != null) result += """description=██"""
    if (latest_payment_attempt_record != null) result += """latest_payment_attempt_record=$latest_payment_attempt_record"""
    if (livemode != null) result += """livemode=$livemode"""
    if (payment_method_details != null) result += """payment_method_details=$payment_method_details"""
    if (processor_details != null) result += """processor_details=$processor_details"""
    // joinToString with an empty list still yields the prefix and postfix, which is why an
    // all-null record prints as the bare braces.
    return result.joinToString(prefix = "PaymentRecord{", separator = ", ", postfix = "}")
  }

  // Returns a new record in which each omitted argument keeps this record's value; passing null
  // explicitly clears a field. Unknown bytes carry over unless replaced, which redact relies on
  // when it passes ByteString.EMPTY.
  public fun copy(
    id: String? = this.id,
    object_: String? = this.object_,
    amount: PaymentRecord.Amount? = this.amount,
    amount_authorized: PaymentRecord.Amount? = this.amount_authorized,
    amount_guaranteed: PaymentRecord.Amount? = this.amount_guaranteed,
    amount_requested: PaymentRecord.Amount? = this.amount_requested,
    amount_refunded: PaymentRecord.Amount? = this.amount_refunded,
    created: Long? = this.created,
    customer_presence: String? = this.customer_presence,
    description: String? = this.description,
    latest_payment_attempt_record: String? = this.latest_payment_attempt_record,
    livemode: Boolean? = this.livemode,
    payment_method_details: PaymentMethodDetails? = this.payment_method_details,
    processor_details: PaymentRecord.ProcessorDetails? = this.processor_details,
    unknownFields: ByteString = this.unknownFields
  ): PaymentRecord = PaymentRecord(id, object_, amount, amount_authorized, amount_guaranteed, amount_requested, amount_refunded, created, customer_presence, description, latest_payment_attempt_record, livemode, payment_method_details, processor_details, unknownFields)

  // A currency and value pair used for all five amount fields of a record; both fields are
  // nullable wrappers, so value_ 0 is kept distinct from a missing value.
  public class Amount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0,
    )
    public val currency: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      declaredName = "value",
      schemaIndex = 1,
    )
    public val value_: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PaymentRecord.Amount, PaymentRecord.Amount.Builder>(ADAPTER, unknownFields) {
    // Moves currency, value_ and the unknown bytes into a new Builder so that the builder round
    // trip keeps every byte this message was decoded from.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.currency = currency
      builder.value_ = value_
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Equal only when unknown bytes, currency and value_ all match; a null currency equals only
    // another null currency.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Amount) return false
      if (unknownFields != other.unknownFields) return false
      if (currency != other.currency) return false
      if (value_ != other.value_) return false
      return true
    }

    // Same cached 37-multiplier scheme as the outer record: with unknown-bytes hash u, currency
    // hash c and value hash v the result is (u * 37 + c) * 37 + v, and a null field adds 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (currency?.hashCode() ?: 0)
        result = result * 37 + (value_?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Prints only the non-null fields, for example Amount{currency=usd, value_=1000} when both are
    // set, or Amount{value_=0} when only a zero value is present.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (currency != null) result += """currency=$currency"""
      if (value_ != null) result += """value_=$value_"""
      return result.joinToString(prefix = "Amount{", separator = ", ", postfix = "}")
    }

    // Copies with per-field overrides; unknownFields defaults to the current bytes so extra tags
    // survive an edit.
    public fun copy(
      currency: String? = this.currency,
      value_: Long? = this.value_,
      unknownFields: ByteString = this.unknownFields
    ): Amount = Amount(currency, value_, unknownFields)

    // Mutable accumulator for Amount; the fields are @JvmField so Java callers can assign them
    // directly, and each setter returns the same builder so calls can be chained before build().
    public class Builder : Message.Builder<PaymentRecord.Amount, PaymentRecord.Amount.Builder>() {
      @JvmField
      public var currency: String? = null

      @JvmField
      public var value_: Long? = null

      public fun currency(currency: String?): Builder {
        this.currency = currency
        return this
      }

      public fun value_(value_: Long?): Builder {
        this.value_ = value_
        return this
      }

      // Freezes the current field values into a new Amount and attaches whatever unknown bytes
      // were added through addUnknownFields; the builder can be reused afterwards.
      public override fun build(): Amount {
        return Amount(
          currency = currency,
          value_ = value_,
          unknownFields = buildUnknownFields()
        )
      }
    }

    // Holds the binary codec for Amount and a block-style factory; the serialVersionUID constant
    // fixes the Java serialization version.
    public companion object {
      /**
       * Codec for Amount, embedded in a parent as a length-delimited field. The type URL names
       * this message when it is packed into a google.protobuf.Any, PROTO_3 selects proto3 rules,
       * and the null identity means no instance counts as a default that can be omitted.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Amount> = object : ProtoAdapter<Amount>(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentRecord.Amount::class,
        "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.Amount",
        PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Sums the unknown bytes and the tagged size of each non-null field; this must match
        // exactly what encode writes, because a parent's length prefix is taken from this number.
        public override fun encodedSize(`value`: PaymentRecord.Amount): Int {
          var size = value.unknownFields.size
          // Wrapper fields are sized as small embedded messages with their own tag and length, not
          // as bare scalars, so an empty currency string still adds bytes.
          if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
              value.currency)
          if (value.value_ != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2,
              value.value_)
          return size
        }

        // Forward encoding writes tag 1 then tag 2, then copies the unknown bytes verbatim at the
        // end, giving ascending tag order followed by unrecognised tags.
        public override fun encode(writer: ProtoWriter, `value`: PaymentRecord.Amount): Unit {
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
              value.currency)
          if (value.value_ != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.value_)
          // Unknown bytes are written unchanged and never re-parsed, so tags from a newer schema
          // are passed on untouched.
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end toward the start, so the steps run in
        // the opposite order: unknown bytes first, then tag 2, then tag 1. The finished bytes then
        // match the forward encoder's layout.
        public override fun encode(writer: ReverseProtoWriter, `value`: PaymentRecord.Amount): Unit {
          // Written first here so that it lands last in the output, mirroring the forward encoder.
          writer.writeBytes(value.unknownFields)
          if (value.value_ != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.value_)
          if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
              value.currency)
        }

        // Reads tags until the end of this message; tag 1 sets currency, tag 2 sets value_, and
        // anything else is kept as unknown bytes. A tag that appears twice overwrites the earlier
        // value, and a missing tag leaves its field null.
        public override fun decode(reader: ProtoReader): PaymentRecord.Amount {
          var currency: String? = null
          var value_: Long? = null
          // forEachTag returns the unknown bytes collected by readUnknownField calls, which is why
          // the else branch must call readUnknownField instead of ignoring the tag.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> value_ = ProtoAdapter.INT64_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result directly instead of using a Builder, since every value is already
          // local.
          return Amount(
            currency = currency,
            value_ = value_,
            unknownFields = unknownFields
          )
        }

        // Produces a copy with each field passed through its wrapper adapter's redact and the
        // unknown bytes dropped, since raw unknown bytes could carry data that is not known to be
        // safe to show.
        public override fun redact(`value`: PaymentRecord.Amount): PaymentRecord.Amount =
            value.copy(
          currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
          value_ = value.value_?.let(ProtoAdapter.INT64_VALUE::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of Amount.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Block-style factory: runs the lambda against a fresh Builder and returns build(), so
       * Amount.build { currency = "usd"; value_ = 1000 } yields a frozen Amount.
       */
      public fun build(body: Builder.() -> Unit): Amount {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  // Carries a processor type string and, in the oneof named PaymentReferenceDetails, an optional
  // Svs reference; the oneof has a single member, so svs is either set or null.
  public class ProcessorDetails(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0,
    )
    public val type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}ProcessorDetails${'$'}Svs#ADAPTER",
      oneofName = "PaymentReferenceDetails",
      schemaIndex = 1,
    )
    public val svs: PaymentRecord.ProcessorDetails.Svs? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PaymentRecord.ProcessorDetails,
      PaymentRecord.ProcessorDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies type, svs and the unknown bytes into a new Builder; the svs object is shared rather
     * than deep-copied, which is fine because Svs is immutable.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.svs = svs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes, type and svs; svs equality falls through to Svs.equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessorDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (svs != other.svs) return false
      return true
    }

    /**
     * Cached hash (u * 37 + typeHash) * 37 + svsHash, where u is the unknown-bytes hash and null
     * fields add 0; a result of 0 is recomputed on each call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (svs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists type and the nested svs text when present, for example ProcessorDetails{type=svs,
     * svs=Svs{payment_reference=abc}}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (svs != null) result += """svs=$svs"""
      return result.joinToString(prefix = "ProcessorDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with per-field overrides; clearing svs means passing null explicitly.
     */
    public fun copy(
      type: String? = this.type,
      svs: PaymentRecord.ProcessorDetails.Svs? = this.svs,
      unknownFields: ByteString = this.unknownFields
    ): ProcessorDetails = ProcessorDetails(type, svs, unknownFields)

    /**
     * Holds one nullable payment_reference string, encoded under tag 1 as a string wrapper so that
     * an empty reference and a missing one stay distinct.
     */
    public class Svs(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "paymentReference",
        schemaIndex = 0,
      )
      public val payment_reference: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PaymentRecord.ProcessorDetails.Svs,
        PaymentRecord.ProcessorDetails.Svs.Builder>(ADAPTER, unknownFields) {
      // Transfers payment_reference and the unknown bytes to a new Builder.
      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_reference = payment_reference
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Equal when unknown bytes and payment_reference both match.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Svs) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_reference != other.payment_reference) return false
        return true
      }

      // Cached hash u * 37 + p, with u the unknown-bytes hash and p the reference hash, or 0 when
      // the reference is null.
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (payment_reference?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      // Prints Svs{payment_reference=...} when set and Svs{} otherwise; the reference is not
      // masked because its field lacks redacted = true.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_reference != null) result += """payment_reference=$payment_reference"""
        return result.joinToString(prefix = "Svs{", separator = ", ", postfix = "}")
      }

      // Copy keeping the current reference and unknown bytes unless overridden.
      public fun copy(payment_reference: String? = this.payment_reference,
          unknownFields: ByteString = this.unknownFields): Svs =
          Svs(payment_reference, unknownFields)

      // Mutable accumulator for Svs with a chainable setter and a directly assignable @JvmField.
      public class Builder :
          Message.Builder<PaymentRecord.ProcessorDetails.Svs,
              PaymentRecord.ProcessorDetails.Svs.Builder>() {
        @JvmField
        public var payment_reference: String? = null

        public fun payment_reference(payment_reference: String?): Builder {
          this.payment_reference = payment_reference
          return this
        }

        // Freezes the reference and any unknown bytes added to the builder into a new Svs.
        public override fun build(): Svs {
          return Svs(
            payment_reference = payment_reference,
            unknownFields = buildUnknownFields()
          )
        }
      }

      // Holds the Svs codec, the serial version and the block-style factory.
      public companion object {
        /**
         * Codec for Svs as a length-delimited embedded message under proto3 rules, with no
         * identity instance that encoding would omit.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Svs> = object : ProtoAdapter<Svs>(
          FieldEncoding.LENGTH_DELIMITED,
          PaymentRecord.ProcessorDetails.Svs::class,
          "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.ProcessorDetails.Svs",
          PROTO_3,
          null,
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
        ) {
          // Size is the unknown bytes plus the tagged wrapper size of payment_reference when
          // non-null; it must agree with both encode methods.
          public override fun encodedSize(`value`: PaymentRecord.ProcessorDetails.Svs): Int {
            var size = value.unknownFields.size
            if (value.payment_reference != null) size +=
                ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.payment_reference)
            return size
          }

          // Writes tag 1 if the reference is present, then the unknown bytes.
          public override fun encode(writer: ProtoWriter,
              `value`: PaymentRecord.ProcessorDetails.Svs): Unit {
            if (value.payment_reference != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                value.payment_reference)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encoder, unknown bytes first, so the buffer filled from
          // the end comes out with tag 1 ahead of the unknown bytes.
          public override fun encode(writer: ReverseProtoWriter,
              `value`: PaymentRecord.ProcessorDetails.Svs): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.payment_reference != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                value.payment_reference)
          }

          // Tag 1 sets the reference, the last occurrence wins, and every other tag is kept in the
          // returned unknown bytes.
          public override fun decode(reader: ProtoReader): PaymentRecord.ProcessorDetails.Svs {
            var payment_reference: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> payment_reference = ProtoAdapter.STRING_VALUE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Svs(
              payment_reference = payment_reference,
              unknownFields = unknownFields
            )
          }

          public override
              // Keeps the reference only as whatever the string wrapper adapter's redact returns
              // and discards unknown bytes.
              fun redact(`value`: PaymentRecord.ProcessorDetails.Svs): PaymentRecord.ProcessorDetails.Svs  {
            return value.copy(
              payment_reference = value.payment_reference?.let(ProtoAdapter.STRING_VALUE::redact),
              unknownFields = ByteString.EMPTY
            )
          }
        }

        /**
         * Fixed serial version for Java serialization of Svs.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda on a new Builder and returns the frozen Svs.
         */
        public fun build(body: Builder.() -> Unit): Svs {
          val builder = Builder()
          builder.body()
          return builder.build()
        }
      }
    }

    /**
     * Mutable accumulator for ProcessorDetails; since svs is the only oneof member, setting it
     * needs no clearing of other members.
     */
    public class Builder :
        Message.Builder<PaymentRecord.ProcessorDetails, PaymentRecord.ProcessorDetails.Builder>() {
      @JvmField
      public var type: String? = null

      @JvmField
      public var svs: PaymentRecord.ProcessorDetails.Svs? = null

      public fun type(type: String?): Builder {
        this.type = type
        return this
      }

      public fun svs(svs: PaymentRecord.ProcessorDetails.Svs?): Builder {
        this.svs = svs
        return this
      }

      /**
       * Freezes type, svs and the collected unknown bytes into a new ProcessorDetails.
       */
      public override fun build(): ProcessorDetails {
        return ProcessorDetails(
          type = type,
          svs = svs,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Holds the ProcessorDetails codec, serial version and factory.
     */
    public companion object {
      /**
       * Codec for ProcessorDetails as a length-delimited embedded message, delegating svs to
       * Svs.ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ProcessorDetails> = object : ProtoAdapter<ProcessorDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentRecord.ProcessorDetails::class,
        "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.ProcessorDetails",
        PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
      ) {
        // Totals unknown bytes, the type wrapper when non-null and the svs field; its result feeds
        // the length prefix a parent writes for this message.
        public override fun encodedSize(`value`: PaymentRecord.ProcessorDetails): Int {
          var size = value.unknownFields.size
          if (value.type != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.type)
          // Unlike type, svs has no null check here; it goes straight to Svs.ADAPTER's with-tag
          // method, which takes a nullable value and counts nothing for null, so an absent oneof
          // adds 0 bytes.
          size += PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodedSizeWithTag(2, value.svs)
          return size
        }

        public override
            // Writes tag 1, then tag 2, then the unknown bytes, in ascending tag order.
            fun encode(writer: ProtoWriter, `value`: PaymentRecord.ProcessorDetails): Unit {
          if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
          // The with-tag call writes nothing when svs is null, the same rule its size counterpart
          // relies on, so size and output stay in step.
          PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodeWithTag(writer, 2, value.svs)
          writer.writeBytes(value.unknownFields)
        }

        public override
            // Reverse counterpart: unknown bytes, then svs, then type, which comes out in the same
            // byte order as the forward encoder.
            fun encode(writer: ReverseProtoWriter, `value`: PaymentRecord.ProcessorDetails): Unit {
          writer.writeBytes(value.unknownFields)
          // Same null-tolerant call as in the forward encoder; moving it or adding a guard must
          // keep all three methods consistent.
          PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodeWithTag(writer, 2, value.svs)
          if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
        }

        // Decodes tag 1 as the type wrapper and tag 2 as a nested Svs; anything else is kept as
        // unknown bytes.
        public override fun decode(reader: ProtoReader): PaymentRecord.ProcessorDetails {
          var type: String? = null
          var svs: PaymentRecord.ProcessorDetails.Svs? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING_VALUE.decode(reader)
              // A second tag 2 replaces the first Svs rather than merging into it.
              2 -> svs = PaymentRecord.ProcessorDetails.Svs.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProcessorDetails(
            type = type,
            svs = svs,
            unknownFields = unknownFields
          )
        }

        public override
            // Redacts type through its wrapper adapter and svs through Svs.ADAPTER.redact, and
            // drops unknown bytes; a null svs stays null.
            fun redact(`value`: PaymentRecord.ProcessorDetails): PaymentRecord.ProcessorDetails =
            value.copy(
          type = value.type?.let(ProtoAdapter.STRING_VALUE::redact),
          svs = value.svs?.let(PaymentRecord.ProcessorDetails.Svs.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serial version for Java serialization of ProcessorDetails.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Runs the lambda on a fresh Builder and returns the frozen ProcessorDetails.
       */
      public fun build(body: Builder.() -> Unit): ProcessorDetails {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  // Mutable counterpart of PaymentRecord; every field starts null, so a builder with nothing set
  // builds a record whose fields are all absent and that encodes to zero bytes.
  public class Builder : Message.Builder<PaymentRecord, PaymentRecord.Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var object_: String? = null

    @JvmField
    public var amount: PaymentRecord.Amount? = null

    @JvmField
    public var amount_authorized: PaymentRecord.Amount? = null

    @JvmField
    public var amount_guaranteed: PaymentRecord.Amount? = null

    @JvmField
    public var amount_requested: PaymentRecord.Amount? = null

    @JvmField
    public var amount_refunded: PaymentRecord.Amount? = null

    @JvmField
    public var created: Long? = null

    @JvmField
    public var customer_presence: String? = null

    @JvmField
    public var description: String? = null

    @JvmField
    public var latest_payment_attempt_record: String? = null

    @JvmField
    public var livemode: Boolean? = null

    @JvmField
    public var payment_method_details: PaymentMethodDetails? = null

    @JvmField
    public var processor_details: PaymentRecord.ProcessorDetails? = null

    /**
     * Each setter only stores its argument and returns this, so calls chain; nothing is validated,
     * and null is accepted to clear a field.
     */
    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun object_(object_: String?): Builder {
      this.object_ = object_
      return this
    }

    public fun amount(amount: PaymentRecord.Amount?): Builder {
      this.amount = amount
      return this
    }

    public fun amount_authorized(amount_authorized: PaymentRecord.Amount?): Builder {
      this.amount_authorized = amount_authorized
      return this
    }

    public fun amount_guaranteed(amount_guaranteed: PaymentRecord.Amount?): Builder {
      this.amount_guaranteed = amount_guaranteed
      return this
    }

    public fun amount_requested(amount_requested: PaymentRecord.Amount?): Builder {
      this.amount_requested = amount_requested
      return this
    }

    public fun amount_refunded(amount_refunded: PaymentRecord.Amount?): Builder {
      this.amount_refunded = amount_refunded
      return this
    }

    public fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    public fun customer_presence(customer_presence: String?): Builder {
      this.customer_presence = customer_presence
      return this
    }

    public fun description(description: String?): Builder {
      this.description = description
      return this
    }

    public fun latest_payment_attempt_record(latest_payment_attempt_record: String?): Builder {
      this.latest_payment_attempt_record = latest_payment_attempt_record
      return this
    }

    public fun livemode(livemode: Boolean?): Builder {
      this.livemode = livemode
      return this
    }

    public fun payment_method_details(payment_method_details: PaymentMethodDetails?): Builder {
      this.payment_method_details = payment_method_details
      return this
    }

    public fun processor_details(processor_details: PaymentRecord.ProcessorDetails?): Builder {
      this.processor_details = processor_details
      return this
    }

    /**
     * Freezes the fourteen fields and the unknown bytes from addUnknownFields into a new immutable
     * record; later builder changes do not affect it.
     */
    public override fun build(): PaymentRecord {
      return PaymentRecord(
        id = id,
        object_ = object_,
        amount = amount,
        amount_authorized = amount_authorized,
        amount_guaranteed = amount_guaranteed,
        amount_requested = amount_requested,
        amount_refunded = amount_refunded,
        created = created,
        customer_presence = customer_presence,
        description = description,
        latest_payment_attempt_record = latest_payment_attempt_record,
        livemode = livemode,
        payment_method_details = payment_method_details,
        processor_details = processor_details,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Holds the PaymentRecord codec, the serial version and the block-style factory.
  public companion object {
    /**
     * Top-level codec, written as a length-delimited message under proto3 rules with no omittable
     * identity instance; nested fields go to Amount.ADAPTER, ProcessorDetails.ADAPTER and
     * PaymentMethodDetails.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentRecord> = object : ProtoAdapter<PaymentRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentRecord::class,
      "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord",
      PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      // Adds each non-null field's tagged size to the unknown-bytes size; every condition here
      // must mirror the matching line in both encode methods, or a parent's length prefix will not
      // match the bytes written.
      public override fun encodedSize(`value`: PaymentRecord): Int {
        var size = value.unknownFields.size
        // Wrapper-typed strings count as small embedded messages, so even an empty id adds bytes
        // once it is non-null.
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.object_ != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.object_)
        // Amount fields are counted through Amount.ADAPTER, which includes the nested message's
        // own tag and length prefix; an Amount with both fields null still adds a few bytes,
        // because only null is skipped.
        if (value.amount != null) size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(3,
            value.amount)
        if (value.amount_authorized != null) size +=
            PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(4, value.amount_authorized)
        if (value.amount_guaranteed != null) size +=
            PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(5, value.amount_guaranteed)
        if (value.amount_requested != null) size +=
            PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(6, value.amount_requested)
        if (value.amount_refunded != null) size +=
            PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(7, value.amount_refunded)
        if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(8,
            value.created)
        if (value.customer_presence != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.customer_presence)
        if (value.description != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10,
            value.description)
        if (value.latest_payment_attempt_record != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.latest_payment_attempt_record)
        if (value.livemode != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(12,
            value.livemode)
        if (value.payment_method_details != null) size +=
            PaymentMethodDetails.ADAPTER.encodedSizeWithTag(13, value.payment_method_details)
        if (value.processor_details != null) size +=
            PaymentRecord.ProcessorDetails.ADAPTER.encodedSizeWithTag(14, value.processor_details)
        return size
      }

      // Writes the present fields in ascending tag order 1 to 14, then the unknown bytes, so
      // output from a record decoded from bytes keeps its unrecognised tags at the end.
      public override fun encode(writer: ProtoWriter, `value`: PaymentRecord): Unit {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        if (value.amount != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 3, value.amount)
        if (value.amount_authorized != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 4,
            value.amount_authorized)
        if (value.amount_guaranteed != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 5,
            value.amount_guaranteed)
        if (value.amount_requested != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 6,
            value.amount_requested)
        if (value.amount_refunded != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 7,
            value.amount_refunded)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.created)
        if (value.customer_presence != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.customer_presence)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10,
            value.description)
        if (value.latest_payment_attempt_record != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
            11, value.latest_payment_attempt_record)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 12, value.livemode)
        if (value.payment_method_details != null) PaymentMethodDetails.ADAPTER.encodeWithTag(writer,
            13, value.payment_method_details)
        if (value.processor_details != null) PaymentRecord.ProcessorDetails.ADAPTER.encodeWithTag(writer,
            14, value.processor_details)
        // Raw unknown bytes are appended unchanged, keeping unrecognised tags intact across a
        // decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse counterpart that walks the tags from 14 down to 1 after the unknown bytes, because
      // the reverse writer fills its buffer from the end; the finished bytes match the forward
      // encoder's order.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentRecord): Unit {
        // Written first so that it lands last, after tag 1 has been written at the front.
        writer.writeBytes(value.unknownFields)
        if (value.processor_details != null) PaymentRecord.ProcessorDetails.ADAPTER.encodeWithTag(writer,
            14, value.processor_details)
        if (value.payment_method_details != null) PaymentMethodDetails.ADAPTER.encodeWithTag(writer,
            13, value.payment_method_details)
        if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 12, value.livemode)
        if (value.latest_payment_attempt_record != null)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.latest_payment_attempt_record)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10,
            value.description)
        if (value.customer_presence != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.customer_presence)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.created)
        if (value.amount_refunded != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 7,
            value.amount_refunded)
        if (value.amount_requested != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 6,
            value.amount_requested)
        if (value.amount_guaranteed != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 5,
            value.amount_guaranteed)
        if (value.amount_authorized != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 4,
            value.amount_authorized)
        if (value.amount != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 3, value.amount)
        if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Starts every field as null and fills only those whose tags appear, so a tag missing from
      // the input leaves its field absent instead of defaulted.
      public override fun decode(reader: ProtoReader): PaymentRecord {
        var id: String? = null
        var object_: String? = null
        var amount: PaymentRecord.Amount? = null
        var amount_authorized: PaymentRecord.Amount? = null
        var amount_guaranteed: PaymentRecord.Amount? = null
        var amount_requested: PaymentRecord.Amount? = null
        var amount_refunded: PaymentRecord.Amount? = null
        var created: Long? = null
        var customer_presence: String? = null
        var description: String? = null
        var latest_payment_attempt_record: String? = null
        var livemode: Boolean? = null
        var payment_method_details: PaymentMethodDetails? = null
        var processor_details: PaymentRecord.ProcessorDetails? = null
        // Loops over each tag in this message; a repeated tag overwrites the earlier value, and
        // unmatched tags go through readUnknownField into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> amount = PaymentRecord.Amount.ADAPTER.decode(reader)
            4 -> amount_authorized = PaymentRecord.Amount.ADAPTER.decode(reader)
            5 -> amount_guaranteed = PaymentRecord.Amount.ADAPTER.decode(reader)
            6 -> amount_requested = PaymentRecord.Amount.ADAPTER.decode(reader)
            7 -> amount_refunded = PaymentRecord.Amount.ADAPTER.decode(reader)
            8 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
            9 -> customer_presence = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> latest_payment_attempt_record = ProtoAdapter.STRING_VALUE.decode(reader)
            12 -> livemode = ProtoAdapter.BOOL_VALUE.decode(reader)
            13 -> payment_method_details = PaymentMethodDetails.ADAPTER.decode(reader)
            // Nested records are decoded by their own adapters, which read only within this
            // field's length-delimited span.
            14 -> processor_details = PaymentRecord.ProcessorDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable record directly from the collected locals and the unknown bytes.
        return PaymentRecord(
          id = id,
          object_ = object_,
          amount = amount,
          amount_authorized = amount_authorized,
          amount_guaranteed = amount_guaranteed,
          amount_requested = amount_requested,
          amount_refunded = amount_refunded,
          created = created,
          customer_presence = customer_presence,
          description = description,
          latest_payment_attempt_record = latest_payment_attempt_record,
          livemode = livemode,
          payment_method_details = payment_method_details,
          processor_details = processor_details,
          unknownFields = unknownFields
        )
      }

      // Makes a copy for display or logging: each other field goes through its adapter's redact
      // and null fields stay null, while unknown bytes are emptied because their contents cannot
      // be inspected.
      public override fun redact(`value`: PaymentRecord): PaymentRecord = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        object_ = value.object_?.let(ProtoAdapter.STRING_VALUE::redact),
        amount = value.amount?.let(PaymentRecord.Amount.ADAPTER::redact),
        amount_authorized = value.amount_authorized?.let(PaymentRecord.Amount.ADAPTER::redact),
        amount_guaranteed = value.amount_guaranteed?.let(PaymentRecord.Amount.ADAPTER::redact),
        amount_requested = value.amount_requested?.let(PaymentRecord.Amount.ADAPTER::redact),
        amount_refunded = value.amount_refunded?.let(PaymentRecord.Amount.ADAPTER::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        // Fields marked redacted are cleared.
        customer_presence = null,
        description = null,
        latest_payment_attempt_record =
            value.latest_payment_attempt_record?.let(ProtoAdapter.STRING_VALUE::redact),
        livemode = value.livemode?.let(ProtoAdapter.BOOL_VALUE::redact),
        payment_method_details =
            value.payment_method_details?.let(PaymentMethodDetails.ADAPTER::redact),
        processor_details =
            value.processor_details?.let(PaymentRecord.ProcessorDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of PaymentRecord.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Block-style factory: PaymentRecord.build { id = "pr_1"; livemode = true } runs the lambda on
     * a new Builder and returns the frozen record.
     */
    public fun build(body: Builder.() -> Unit): PaymentRecord {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
