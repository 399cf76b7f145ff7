/*
 * Holds an immutable proto3 request to collect a payment method and turns it into protobuf bytes
 * and back with the Wire library. Callers build it with the constructor, `copy`, or the `Builder`
 * (setters, then `build`), and `newBuilder` goes the other way. `ADAPTER` sizes, writes, reads and
 * redacts messages. The size and both write paths must list the same fields with the same skip
 * rules. Bytes with tags the reader doesn't know are kept in `unknownFields`, so a round trip
 * keeps them. The hash code is computed once, on first use, and cached in the message.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Request to collect a payment method.
 */
class TtpCollectPaymentMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val currency: String = "",
  transactionDataObjects: List<TtpTransactionDataObject> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val uxConfig: TtpUxConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val routingPriority: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val intentId: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val collectionType: String? = null,
  disabledAids: List<String> = emptyList(),
  paymentMethodTypes: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  @JvmField
  val connectionType: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  @JvmField
  val merchantDisplayName: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  @JvmField
  val requestDynamicCurrencyConversion: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 12,
  )
  @JvmField
  val clientSecret: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val chargeId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPaymentMethodRequest, TtpCollectPaymentMethodRequest.Builder>(ADAPTER,
    unknownFields) {
  // This repeated field is declared in the class body so the constructor argument can be copied
  // first. Tag 4 comes right after tag 2. No field here uses tag 3, so `decode` keeps any tag-3
  // data as unknown bytes.
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpTransactionDataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // Stores a read-only copy of the caller's list, so later changes to that list, such as to the
  // mutable list built in `decode`, don't reach the message. The name string only labels the error
  // Wire raises for a null element.
  @JvmField
  val transactionDataObjects: List<TtpTransactionDataObject> =
      immutableCopyOf("transactionDataObjects", transactionDataObjects)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  // Same copy rule as `transactionDataObjects`: a read-only copy is made at construction. The name
  // labels any null-element error.
  @JvmField
  val disabledAids: List<String> = immutableCopyOf("disabledAids", disabledAids)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  // Read-only copy as above. Values are stored as given, with no check against any set of allowed
  // payment method types.
  @JvmField
  val paymentMethodTypes: List<String> = immutableCopyOf("paymentMethodTypes", paymentMethodTypes)

  // Copies every field into a new `Builder`, unknown bytes included, so a message rebuilt from it
  // encodes the same bytes. The lists are already read-only copies, so the builder shares them. A
  // setter replaces a list; it never edits the shared one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.transactionDataObjects = transactionDataObjects
    builder.uxConfig = uxConfig
    builder.routingPriority = routingPriority
    builder.intentId = intentId
    builder.collectionType = collectionType
    builder.disabledAids = disabledAids
    builder.paymentMethodTypes = paymentMethodTypes
    builder.connectionType = connectionType
    builder.merchantDisplayName = merchantDisplayName
    builder.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
    builder.clientSecret = clientSecret
    builder.chargeId = chargeId
    // Without this, `build` would drop tags the reader didn't recognise, and the rebuilt message
    // would not equal this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown bytes first, then every declared field, `clientSecret` included. Two requests
  // that differ only in unknown bytes are not equal, so a message read from bytes with extra tags
  // won't equal one built by hand.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (transactionDataObjects != other.transactionDataObjects) return false
    if (uxConfig != other.uxConfig) return false
    if (routingPriority != other.routingPriority) return false
    if (intentId != other.intentId) return false
    if (collectionType != other.collectionType) return false
    if (disabledAids != other.disabledAids) return false
    if (paymentMethodTypes != other.paymentMethodTypes) return false
    if (connectionType != other.connectionType) return false
    if (merchantDisplayName != other.merchantDisplayName) return false
    if (requestDynamicCurrencyConversion != other.requestDynamicCurrencyConversion) return false
    if (clientSecret != other.clientSecret) return false
    if (chargeId != other.chargeId) return false
    return true
  }

  // Uses the `hashCode` field inherited from `Message` as a cache, where 0 means not yet computed.
  // Each step folds in one field as result = result * 37 + fieldHash, with null counting as 0.
  // Example: if the folded value so far is 2 and the next field hashes to 5, the result becomes
  // 79. If the final sum is 0, it is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    // This check-then-write has no lock. Two threads may both compute the hash, but they store the
    // same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + transactionDataObjects.hashCode()
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      result = result * 37 + (routingPriority?.hashCode() ?: 0)
      result = result * 37 + (intentId?.hashCode() ?: 0)
      result = result * 37 + (collectionType?.hashCode() ?: 0)
      result = result * 37 + disabledAids.hashCode()
      result = result * 37 + paymentMethodTypes.hashCode()
      result = result * 37 + (connectionType?.hashCode() ?: 0)
      result = result * 37 + (merchantDisplayName?.hashCode() ?: 0)
      result = result * 37 + requestDynamicCurrencyConversion.hashCode()
      result = result * 37 + (clientSecret?.hashCode() ?: 0)
      result = result * 37 + (chargeId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Prints `amount`, `currency` and the conversion flag every time. Other fields appear only when
  // non-null or non-empty. Strings go through `sanitize`. Example: amount 500, currency "usd" and
  // all else default gives TtpCollectPaymentMethodRequest{amount=500, currency=usd,
  // requestDynamicCurrencyConversion=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    if (transactionDataObjects.isNotEmpty()) result +=
        """transactionDataObjects=$transactionDataObjects"""
    if (uxConfig != null) result += """uxConfig=$uxConfig"""
    if (routingPriority != null) result += """routingPriority=${sanitize(routingPriority)}"""
    if (intentId != null) result += """intentId=${sanitize(intentId)}"""
    if (collectionType != null) result += """collectionType=${sanitize(collectionType)}"""
    if (disabledAids.isNotEmpty()) result += """disabledAids=${sanitize(disabledAids)}"""
    if (paymentMethodTypes.isNotEmpty()) result +=
        """paymentMethodTypes=${sanitize(paymentMethodTypes)}"""
    if (connectionType != null) result += """connectionType=${sanitize(connectionType)}"""
    if (merchantDisplayName != null) result +=
        """merchantDisplayName=${sanitize(merchantDisplayName)}"""
    result +=
        """requestDynamicCurrencyConversion=$requestDynamicCurrencyConversion"""
    // `clientSecret` is marked `redacted` in its annotation. Only its presence is shown, never its
    // value, so log output can't leak it.
    if (clientSecret != null) result += """clientSecret=██"""
    if (chargeId != null) result += """chargeId=${sanitize(chargeId)}"""
    return result.joinToString(prefix = "TtpCollectPaymentMethodRequest{", separator = ", ", postfix
        = "}")
  }

  // Each argument defaults to the current value. The result goes through the primary constructor,
  // so the lists are copied again and unknown bytes carry over unless replaced.
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    transactionDataObjects: List<TtpTransactionDataObject> = this.transactionDataObjects,
    uxConfig: TtpUxConfig? = this.uxConfig,
    routingPriority: String? = this.routingPriority,
    intentId: String? = this.intentId,
    collectionType: String? = this.collectionType,
    disabledAids: List<String> = this.disabledAids,
    paymentMethodTypes: List<String> = this.paymentMethodTypes,
    connectionType: String? = this.connectionType,
    merchantDisplayName: String? = this.merchantDisplayName,
    requestDynamicCurrencyConversion: Boolean = this.requestDynamicCurrencyConversion,
    clientSecret: String? = this.clientSecret,
    chargeId: String? = this.chargeId,
    unknownFields: ByteString = this.unknownFields
  ): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(amount, currency,
      transactionDataObjects, uxConfig, routingPriority, intentId, collectionType, disabledAids,
      paymentMethodTypes, connectionType, merchantDisplayName, requestDynamicCurrencyConversion,
      clientSecret, chargeId, unknownFields)

  // Holds mutable fields whose defaults match the proto3 defaults used in `decode`. Setters return
  // the builder for chaining. No setter checks scalar values, so any amount or string is accepted.
  class Builder : Message.Builder<TtpCollectPaymentMethodRequest, Builder>() {
    /**
     * Amount to charge the customer
     */
    @JvmField
    var amount: Long = 0L

    /**
     * Currency for the amount
     */
    @JvmField
    var currency: String = ""

    /**
     * Transaction data objects for payment processing
     */
    @JvmField
    var transactionDataObjects: List<TtpTransactionDataObject> = emptyList()

    /**
     * UX configuration
     */
    @JvmField
    var uxConfig: TtpUxConfig? = null

    /**
     * Routing priority
     */
    @JvmField
    var routingPriority: String? = null

    /**
     * Payment intent ID
     */
    @JvmField
    var intentId: String? = null

    /**
     * Collection type
     */
    @JvmField
    var collectionType: String? = null

    /**
     * AIDs to disable for this transaction
     */
    @JvmField
    var disabledAids: List<String> = emptyList()

    /**
     * Payment method types
     */
    @JvmField
    var paymentMethodTypes: List<String> = emptyList()

    /**
     * Preferred connection type
     */
    @JvmField
    var connectionType: String? = null

    /**
     * Merchant display name
     */
    @JvmField
    var merchantDisplayName: String? = null

    /**
     * When true, dynamic currency conversion is requested.
     */
    @JvmField
    var requestDynamicCurrencyConversion: Boolean = false

    /**
     * Client secret
     */
    @JvmField
    var clientSecret: String? = null

    /**
     * The ID of the charge
     */
    @JvmField
    var chargeId: String? = null

    /**
     * Amount to charge the customer
     */
    fun amount(amount: Long) = apply {
      this.amount = amount
    }

    /**
     * Currency for the amount
     */
    fun currency(currency: String) = apply {
      this.currency = currency
    }

    /**
     * Transaction data objects for payment processing
     */
    fun transactionDataObjects(transactionDataObjects: List<TtpTransactionDataObject>) = apply {
      // Rejects a list with null elements as soon as it is set, rather than at `build`. Assigning
      // the public field directly skips this check, and the constructor's `immutableCopyOf` is
      // then what sees the null.
      checkElementsNotNull(transactionDataObjects)
      this.transactionDataObjects = transactionDataObjects
    }

    /**
     * UX configuration
     */
    fun uxConfig(uxConfig: TtpUxConfig?) = apply {
      this.uxConfig = uxConfig
    }

    /**
     * Routing priority
     */
    fun routingPriority(routingPriority: String?) = apply {
      this.routingPriority = routingPriority
    }

    /**
     * Payment intent ID
     */
    fun intentId(intentId: String?) = apply {
      this.intentId = intentId
    }

    /**
     * Collection type
     */
    fun collectionType(collectionType: String?) = apply {
      this.collectionType = collectionType
    }

    /**
     * AIDs to disable for this transaction
     */
    fun disabledAids(disabledAids: List<String>) = apply {
      // Same null-element check as for `transactionDataObjects`. The list itself is stored as
      // given, and `build` makes the read-only copy.
      checkElementsNotNull(disabledAids)
      this.disabledAids = disabledAids
    }

    /**
     * Payment method types
     */
    fun paymentMethodTypes(paymentMethodTypes: List<String>) = apply {
      // Null-element check, then the list is stored. An empty list leaves the field out of the
      // encoded bytes.
      checkElementsNotNull(paymentMethodTypes)
      this.paymentMethodTypes = paymentMethodTypes
    }

    /**
     * Preferred connection type
     */
    fun connectionType(connectionType: String?) = apply {
      this.connectionType = connectionType
    }

    /**
     * Merchant display name
     */
    fun merchantDisplayName(merchantDisplayName: String?) = apply {
      this.merchantDisplayName = merchantDisplayName
    }

    /**
     * When true, dynamic currency conversion is requested.
     */
    fun requestDynamicCurrencyConversion(requestDynamicCurrencyConversion: Boolean) = apply {
      this.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
    }

    /**
     * Client secret
     */
    fun clientSecret(clientSecret: String?) = apply {
      this.clientSecret = clientSecret
    }

    /**
     * The ID of the charge
     */
    fun chargeId(chargeId: String?) = apply {
      this.chargeId = chargeId
    }

    // `buildUnknownFields` returns the bytes gathered by `addUnknownFields`, for example those
    // carried over by `newBuilder`. The constructor makes the read-only list copies, so the built
    // message doesn't change if this builder is reused.
    override fun build(): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(
      amount = amount,
      currency = currency,
      transactionDataObjects = transactionDataObjects,
      uxConfig = uxConfig,
      routingPriority = routingPriority,
      intentId = intentId,
      collectionType = collectionType,
      disabledAids = disabledAids,
      paymentMethodTypes = paymentMethodTypes,
      connectionType = connectionType,
      merchantDisplayName = merchantDisplayName,
      requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
      clientSecret = clientSecret,
      chargeId = chargeId,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared adapter and the builder DSL entry point.
  companion object {
    /**
     * Writes the message as length-delimited bytes when nested. The type URL, proto3 syntax and
     * source path identify the message type to Wire, for example when it is packed into an `Any`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodRequest> = object :
        ProtoAdapter<TtpCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCollectPaymentMethodRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest", 
      PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must add up exactly the bytes `encode` writes, because a parent message writes this size
      // as the length prefix. Fields marked OMIT_IDENTITY are skipped at 0, "", false or null.
      // Nullable strings are passed in directly, since Wire counts 0 bytes for a null value.
      // Example: amount 500 takes 1 key byte plus a 2-byte varint, 3 bytes in all. Currency "usd"
      // takes 1 key byte, 1 length byte and 3 data bytes, 5 bytes in all.
      override fun encodedSize(value: TtpCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
        // proto3 keeps no presence for this field, so an empty currency and one never set encode
        // the same way, as nothing.
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        size += TtpTransactionDataObject.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.transactionDataObjects)
        // A null config is left out. A non-null one is counted even if every field inside it is at
        // its default.
        if (value.uxConfig != null) size += TtpUxConfig.ADAPTER.encodedSizeWithTag(5, value.uxConfig)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.routingPriority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.intentId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.collectionType)
        // Each element counts as its own tag-9 entry, with key, length and data. An empty list
        // adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.disabledAids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.paymentMethodTypes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.connectionType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.merchantDisplayName)
        // The flag is written only when true, because false is its proto3 default.
        if (value.requestDynamicCurrencyConversion) size += ProtoAdapter.BOOL.encodedSizeWithTag(13,
            value.requestDynamicCurrencyConversion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.clientSecret)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.chargeId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpCollectPaymentMethodRequest) {
        // Fields are written in ascending tag order. An amount of 0 is omitted, and `decode`
        // restores it as 0, so the round trip still gives an equal message.
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        // Each element is written as a separate tag-4 entry holding its nested encoding. An empty
        // list writes nothing.
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.transactionDataObjects)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.routingPriority)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.intentId)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.collectionType)
        // Writes one tag-9 entry per string, in list order, so `decode` rebuilds the same
        // sequence.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.disabledAids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.paymentMethodTypes)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.connectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchantDisplayName)
        if (value.requestDynamicCurrencyConversion) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
            value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.clientSecret)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.chargeId)
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end, so this path lists the steps in
      // reverse: unknown bytes first, then tags 15 down to 1. The bytes come out in the same order
      // as the forward `encode`. The skip rules must match `encodedSize` and the forward path.
      override fun encode(writer: ReverseProtoWriter, value: TtpCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.chargeId)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.clientSecret)
        if (value.requestDynamicCurrencyConversion) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
            value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.merchantDisplayName)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.connectionType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.paymentMethodTypes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.disabledAids)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.collectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.intentId)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.routingPriority)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.transactionDataObjects)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
      }

      // Each local starts at its proto3 default, so a tag missing from the input keeps that
      // default. `forEachTag` runs the branch once per tag read and returns the bytes saved by
      // `readUnknownField` for tags not listed. For a singular field that appears twice, the later
      // value replaces the earlier one.
      override fun decode(reader: ProtoReader): TtpCollectPaymentMethodRequest {
        var amount: Long = 0L
        var currency: String = ""
        val transactionDataObjects = mutableListOf<TtpTransactionDataObject>()
        var uxConfig: TtpUxConfig? = null
        var routingPriority: String? = null
        var intentId: String? = null
        var collectionType: String? = null
        val disabledAids = mutableListOf<String>()
        val paymentMethodTypes = mutableListOf<String>()
        var connectionType: String? = null
        var merchantDisplayName: String? = null
        var requestDynamicCurrencyConversion: Boolean = false
        var clientSecret: String? = null
        var chargeId: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Reads an unsigned 64-bit varint into a signed `Long`. A value above `Long.MAX_VALUE`
            // shows up as negative.
            1 -> amount = ProtoAdapter.UINT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            4 -> transactionDataObjects.add(TtpTransactionDataObject.ADAPTER.decode(reader))
            // A second tag-5 entry replaces the first config; the two are not merged.
            5 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            6 -> routingPriority = ProtoAdapter.STRING.decode(reader)
            7 -> intentId = ProtoAdapter.STRING.decode(reader)
            8 -> collectionType = ProtoAdapter.STRING.decode(reader)
            // Each tag-9 entry adds one element, so order and duplicates are kept. `disabledAids`
            // and `paymentMethodTypes` gather entries the same way.
            9 -> disabledAids.add(ProtoAdapter.STRING.decode(reader))
            10 -> paymentMethodTypes.add(ProtoAdapter.STRING.decode(reader))
            11 -> connectionType = ProtoAdapter.STRING.decode(reader)
            12 -> merchantDisplayName = ProtoAdapter.STRING.decode(reader)
            13 -> requestDynamicCurrencyConversion = ProtoAdapter.BOOL.decode(reader)
            14 -> clientSecret = ProtoAdapter.STRING.decode(reader)
            15 -> chargeId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Hands over the mutable lists. The constructor copies them, so this reader's lists are
        // never seen from outside.
        return TtpCollectPaymentMethodRequest(
          amount = amount,
          currency = currency,
          transactionDataObjects = transactionDataObjects,
          uxConfig = uxConfig,
          routingPriority = routingPriority,
          intentId = intentId,
          collectionType = collectionType,
          disabledAids = disabledAids,
          paymentMethodTypes = paymentMethodTypes,
          connectionType = connectionType,
          merchantDisplayName = merchantDisplayName,
          requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
          clientSecret = clientSecret,
          chargeId = chargeId,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that is fit for logging. `clientSecret`, the only field marked redacted, is
      // cleared. Nested objects and the UX config pass through their own adapters' redaction.
      // Unknown bytes are dropped because their contents can't be checked. Amount, currency and
      // the other plain strings are kept.
      override fun redact(value: TtpCollectPaymentMethodRequest): TtpCollectPaymentMethodRequest =
          value.copy(
        transactionDataObjects = value.transactionDataObjects.redactElements(TtpTransactionDataObject.ADAPTER),
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        clientSecret = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * `Message` can be serialized with Java serialization. This fixes the stream version ID at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * @param body DSL block for setting builder fields.
     */
    inline fun build(body: Builder.() -> Unit): TtpCollectPaymentMethodRequest = Builder().apply(body).build()
  }
}
