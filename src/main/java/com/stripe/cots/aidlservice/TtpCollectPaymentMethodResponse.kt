/*
 * Holds the result of collecting a payment method as an immutable proto3 message, encoded and
 * decoded through Wire's ProtoAdapter. Values come in through the constructor, the Builder, copy
 * or ADAPTER.decode, and leave through ADAPTER.encode. newBuilder, copy and decode all carry
 * unknownFields along, so tags this class does not recognise survive a decode and re-encode round
 * trip. A field equal to its proto3 default (UNKNOWN outcome, empty string or null message) is
 * never written, and an absent field decodes back to that default. Fields marked redacted are
 * masked by toString and cleared by ADAPTER.redact.
 */
package com.stripe.cots.aidlservice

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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Tags 1 to 11 are the wire numbers and must not change, because encoded bytes identify fields
 * only by these numbers. OMIT_IDENTITY is why the defaults here are the values that encoding
 * skips. schemaIndex gives field order within the schema. unknownFields holds the raw bytes of any
 * tag that decode did not match.
 */
class TtpCollectPaymentMethodResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse\$Outcome#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    @JvmField
    val outcome: Outcome = Outcome.UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 1
    )
    @JvmField
    val emvBlob: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 2
    )
    @JvmField
    val encryptedTrack2: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 3
    )
    @JvmField
    val cryptogram: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.cots.aidlservice.TtpPinData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 4
    )
    @JvmField
    val ttpPinData: TtpPinData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    @JvmField
    val userErrorMessage: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    @JvmField
    val nonCardPaymentMethod: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    @JvmField
    val track2ClientPublicKey: TtpClientPublicKey? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    @JvmField
    val track2SignatureKey: TtpClientPublicKey? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    @JvmField
    val encryptedTrack2Signature: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "transactionLocale",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    @JvmField
    val transaction_locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpCollectPaymentMethodResponse, TtpCollectPaymentMethodResponse.Builder>(ADAPTER,
        unknownFields) {

  // value is the number stored on the wire, not the name, so existing numbers must stay fixed and
  // a new constant needs an unused number. UNKNOWN(0) is the proto3 default, so an outcome of
  // UNKNOWN is never encoded.
  enum class Outcome(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),
    ACCESS_NOT_ALLOWED(1),
    APPROVED(2),
    DECLINED(3),
    PROCEED_ONLINE(4),
    RECOVERABLE_ERROR(5),
    IRRECOVERABLE_ERROR(6),
    NFC_IS_DISABLED(7),
    CANCELED(8),
    NO_MUTUALLY_SUPPORTED_APPLICATIONS(9),
    SEE_PHONE(10),
    READER_NOT_ACTIVE(11),
    PIN_COLLECTED(12),
    CARD_READ_TIMED_OUT(13),
    INSECURE_ENVIRONMENT(14),
    INVALID_REQUEST_PARAMETERS(15),
    NON_CARD_METHOD_SELECTED(16);

    companion object {
      /**
       * EnumAdapter is given UNKNOWN as the identity value and resolves numbers through fromValue
       * below. When fromValue returns null, decoding raises EnumConstantNotFoundException, which
       * the message decoder catches for tag 1.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
          Outcome::class,
          Syntax.PROTO_3,
          UNKNOWN
      ) {
        override fun fromValue(value: Int): Outcome? = Outcome.fromValue(value)
      }

      /**
       * Any number outside 0 to 16, such as 17 or -1, gives null. A new constant must also get a
       * branch here, or decoding its number would fall back to unknownFields.
       */
      @JvmStatic
      fun fromValue(value: Int): Outcome? = when (value) {
        0 -> UNKNOWN
        1 -> ACCESS_NOT_ALLOWED
        2 -> APPROVED
        3 -> DECLINED
        4 -> PROCEED_ONLINE
        5 -> RECOVERABLE_ERROR
        6 -> IRRECOVERABLE_ERROR
        7 -> NFC_IS_DISABLED
        8 -> CANCELED
        9 -> NO_MUTUALLY_SUPPORTED_APPLICATIONS
        10 -> SEE_PHONE
        11 -> READER_NOT_ACTIVE
        12 -> PIN_COLLECTED
        13 -> CARD_READ_TIMED_OUT
        14 -> INSECURE_ENVIRONMENT
        15 -> INVALID_REQUEST_PARAMETERS
        16 -> NON_CARD_METHOD_SELECTED
        else -> null
      }
    }
  }

  // Copies every field and the unknown bytes, so calling build() on an unchanged builder yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.emvBlob = emvBlob
    builder.encryptedTrack2 = encryptedTrack2
    builder.cryptogram = cryptogram
    builder.ttpPinData = ttpPinData
    builder.userErrorMessage = userErrorMessage
    builder.nonCardPaymentMethod = nonCardPaymentMethod
    builder.track2ClientPublicKey = track2ClientPublicKey
    builder.track2SignatureKey = track2SignatureKey
    builder.encryptedTrack2Signature = encryptedTrack2Signature
    builder.transaction_locale = transaction_locale
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields take part in equality, so two messages with identical known fields but different
  // unrecognised bytes are not equal. Nested TtpPinData and TtpClientPublicKey values are compared
  // with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPaymentMethodResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (emvBlob != other.emvBlob) return false
    if (encryptedTrack2 != other.encryptedTrack2) return false
    if (cryptogram != other.cryptogram) return false
    if (ttpPinData != other.ttpPinData) return false
    if (userErrorMessage != other.userErrorMessage) return false
    if (nonCardPaymentMethod != other.nonCardPaymentMethod) return false
    if (track2ClientPublicKey != other.track2ClientPublicKey) return false
    if (track2SignatureKey != other.track2SignatureKey) return false
    if (encryptedTrack2Signature != other.encryptedTrack2Signature) return false
    if (transaction_locale != other.transaction_locale) return false
    return true
  }

  // super.hashCode acts as a cache, where 0 means not yet computed. The hash folds in
  // unknownFields and then each field in declaration order, multiplying by 37 at each step; a null
  // message adds 0. If the folded result is itself 0, it is recomputed on every call and stays the
  // same.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + outcome.hashCode()
      result = result * 37 + emvBlob.hashCode()
      result = result * 37 + encryptedTrack2.hashCode()
      result = result * 37 + cryptogram.hashCode()
      result = result * 37 + (ttpPinData?.hashCode() ?: 0)
      result = result * 37 + userErrorMessage.hashCode()
      result = result * 37 + nonCardPaymentMethod.hashCode()
      result = result * 37 + (track2ClientPublicKey?.hashCode() ?: 0)
      result = result * 37 + (track2SignatureKey?.hashCode() ?: 0)
      result = result * 37 + encryptedTrack2Signature.hashCode()
      result = result * 37 + transaction_locale.hashCode()
      super.hashCode = result
    }
    return result
  }

  // emvBlob, encryptedTrack2 and cryptogram always print a fixed placeholder, and ttpPinData
  // prints one only when it is non-null, so none of their contents appear in the string. The two
  // key fields appear only when non-null, using their own toString. The remaining strings pass
  // through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "outcome=$outcome"
    result += "emvBlob=\u2588\u2588"
    result += "encryptedTrack2=\u2588\u2588"
    result += "cryptogram=\u2588\u2588"
    if (ttpPinData != null) result += "ttpPinData=\u2588\u2588"
    result += "userErrorMessage=${sanitize(userErrorMessage)}"
    result += "nonCardPaymentMethod=${sanitize(nonCardPaymentMethod)}"
    if (track2ClientPublicKey != null) result += "track2ClientPublicKey=$track2ClientPublicKey"
    if (track2SignatureKey != null) result += "track2SignatureKey=$track2SignatureKey"
    result += "encryptedTrack2Signature=${sanitize(encryptedTrack2Signature)}"
    result += "transaction_locale=${sanitize(transaction_locale)}"
    return result.joinToString(prefix = "TtpCollectPaymentMethodResponse{", separator = ", ",
        postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change.
  // unknownFields are kept unless a replacement is passed explicitly, which is how ADAPTER.redact
  // drops them.
  fun copy(
    outcome: Outcome = this.outcome,
    emvBlob: String = this.emvBlob,
    encryptedTrack2: String = this.encryptedTrack2,
    cryptogram: String = this.cryptogram,
    ttpPinData: TtpPinData? = this.ttpPinData,
    userErrorMessage: String = this.userErrorMessage,
    nonCardPaymentMethod: String = this.nonCardPaymentMethod,
    track2ClientPublicKey: TtpClientPublicKey? = this.track2ClientPublicKey,
    track2SignatureKey: TtpClientPublicKey? = this.track2SignatureKey,
    encryptedTrack2Signature: String = this.encryptedTrack2Signature,
    transaction_locale: String = this.transaction_locale,
    unknownFields: ByteString = this.unknownFields
  ): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(outcome, emvBlob,
      encryptedTrack2, cryptogram, ttpPinData, userErrorMessage, nonCardPaymentMethod,
      track2ClientPublicKey, track2SignatureKey, encryptedTrack2Signature, transaction_locale,
      unknownFields)

  // A mutable counterpart with the same defaults as the constructor. The fields are public and
  // @JvmField, so Java callers can assign them directly instead of chaining the setters, which
  // return this.
  class Builder : Message.Builder<TtpCollectPaymentMethodResponse, Builder>() {
    @JvmField
    public var outcome: Outcome = Outcome.UNKNOWN

    @JvmField
    public var emvBlob: String = ""

    @JvmField
    public var encryptedTrack2: String = ""

    @JvmField
    public var cryptogram: String = ""

    @JvmField
    public var ttpPinData: TtpPinData? = null

    @JvmField
    public var userErrorMessage: String = ""

    @JvmField
    public var nonCardPaymentMethod: String = ""

    @JvmField
    public var track2ClientPublicKey: TtpClientPublicKey? = null

    @JvmField
    public var track2SignatureKey: TtpClientPublicKey? = null

    @JvmField
    public var encryptedTrack2Signature: String = ""

    @JvmField
    public var transaction_locale: String = ""

    fun outcome(outcome: Outcome): Builder {
      this.outcome = outcome
      return this
    }

    fun emvBlob(emvBlob: String): Builder {
      this.emvBlob = emvBlob
      return this
    }

    fun encryptedTrack2(encryptedTrack2: String): Builder {
      this.encryptedTrack2 = encryptedTrack2
      return this
    }

    fun cryptogram(cryptogram: String): Builder {
      this.cryptogram = cryptogram
      return this
    }

    // Passing null removes the PIN data, and encoding then leaves out tag 5 entirely.
    fun ttpPinData(ttpPinData: TtpPinData?): Builder {
      this.ttpPinData = ttpPinData
      return this
    }

    fun userErrorMessage(userErrorMessage: String): Builder {
      this.userErrorMessage = userErrorMessage
      return this
    }

    fun nonCardPaymentMethod(nonCardPaymentMethod: String): Builder {
      this.nonCardPaymentMethod = nonCardPaymentMethod
      return this
    }

    // As with the other message fields, null here means tag 8 is not written.
    fun track2ClientPublicKey(track2ClientPublicKey: TtpClientPublicKey?): Builder {
      this.track2ClientPublicKey = track2ClientPublicKey
      return this
    }

    fun track2SignatureKey(track2SignatureKey: TtpClientPublicKey?): Builder {
      this.track2SignatureKey = track2SignatureKey
      return this
    }

    fun encryptedTrack2Signature(encryptedTrack2Signature: String): Builder {
      this.encryptedTrack2Signature = encryptedTrack2Signature
      return this
    }

    fun transaction_locale(transaction_locale: String): Builder {
      this.transaction_locale = transaction_locale
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder, and passes them to the new message.
    override fun build(): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(
        outcome, emvBlob, encryptedTrack2, cryptogram, ttpPinData, userErrorMessage,
        nonCardPaymentMethod, track2ClientPublicKey, track2SignatureKey, encryptedTrack2Signature,
        transaction_locale, buildUnknownFields())
  }

  companion object {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving an identifier from the class
     * shape.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is how this message is framed when it is nested as a field of another
     * message. The null identity argument means a whole message has no default value to skip. The
     * last argument names the proto source path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodResponse> = object :
        ProtoAdapter<TtpCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCollectPaymentMethodResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Starts from the size of unknownFields and adds key plus payload for each non-default
      // field. For example, outcome APPROVED alone takes a one-byte key and a one-byte varint,
      // which is 2. Adding emvBlob "abc" adds a one-byte key, a one-byte length and 3 bytes, which
      // is 5. The total is 7. These skip conditions must match both encode methods, because a
      // length prefix computed from this size would otherwise disagree with the bytes actually
      // written.
      override fun encodedSize(value: TtpCollectPaymentMethodResponse): Int {
        var size = value.unknownFields.size
        if (value.outcome != TtpCollectPaymentMethodResponse.Outcome.UNKNOWN) size +=
            TtpCollectPaymentMethodResponse.Outcome.ADAPTER.encodedSizeWithTag(1, value.outcome)
        if (value.emvBlob != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.emvBlob)
        if (value.encryptedTrack2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.encryptedTrack2)
        if (value.cryptogram != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.cryptogram)
        if (value.ttpPinData != null) size += TtpPinData.ADAPTER.encodedSizeWithTag(5,
            value.ttpPinData)
        if (value.userErrorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.userErrorMessage)
        if (value.nonCardPaymentMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.nonCardPaymentMethod)
        if (value.track2ClientPublicKey != null) size +=
            TtpClientPublicKey.ADAPTER.encodedSizeWithTag(8, value.track2ClientPublicKey)
        if (value.track2SignatureKey != null) size +=
            TtpClientPublicKey.ADAPTER.encodedSizeWithTag(9, value.track2SignatureKey)
        if (value.encryptedTrack2Signature != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.encryptedTrack2Signature)
        if (value.transaction_locale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.transaction_locale)
        return size
      }

      // Writes the known fields in ascending tag order and appends the unknown bytes last. Each
      // guard skips a default value, exactly as in encodedSize.
      override fun encode(writer: ProtoWriter, value: TtpCollectPaymentMethodResponse) {
        if (value.outcome != TtpCollectPaymentMethodResponse.Outcome.UNKNOWN)
            TtpCollectPaymentMethodResponse.Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
        if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
        if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
        if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
        if (value.ttpPinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.ttpPinData)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
        if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
        if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
        if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
        if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
        if (value.transaction_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transaction_locale)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in the
      // opposite order: unknown bytes first and tag 1 last. The final bytes come out in the same
      // order as the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, value: TtpCollectPaymentMethodResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.transaction_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transaction_locale)
        if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
        if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
        if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
        if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
        if (value.ttpPinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.ttpPinData)
        if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
        if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
        if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
        if (value.outcome != TtpCollectPaymentMethodResponse.Outcome.UNKNOWN) TtpCollectPaymentMethodResponse.Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
      }

      // Each local starts at its proto3 default, so a field missing from the input keeps that
      // default. When a tag appears more than once, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): TtpCollectPaymentMethodResponse {
        var outcome: TtpCollectPaymentMethodResponse.Outcome = TtpCollectPaymentMethodResponse.Outcome.UNKNOWN
        var emvBlob: String = ""
        var encryptedTrack2: String = ""
        var cryptogram: String = ""
        var ttpPinData: TtpPinData? = null
        var userErrorMessage: String = ""
        var nonCardPaymentMethod: String = ""
        var track2ClientPublicKey: TtpClientPublicKey? = null
        var track2SignatureKey: TtpClientPublicKey? = null
        var encryptedTrack2Signature: String = ""
        var transaction_locale: String = ""
        // forEachTag calls the lambda once for each field key it reads, and returns the bytes that
        // readUnknownField and addUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An outcome number with no matching constant, such as 17, is stored as an unknown
            // varint field under tag 1, so re-encoding keeps it. outcome itself keeps its previous
            // value, which is UNKNOWN if no valid outcome was seen before.
            1 -> try {
              outcome = TtpCollectPaymentMethodResponse.Outcome.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> emvBlob = ProtoAdapter.STRING.decode(reader)
            3 -> encryptedTrack2 = ProtoAdapter.STRING.decode(reader)
            4 -> cryptogram = ProtoAdapter.STRING.decode(reader)
            // If tag 5 appears twice, the second decoded TtpPinData replaces the first as a whole.
            5 -> ttpPinData = TtpPinData.ADAPTER.decode(reader)
            6 -> userErrorMessage = ProtoAdapter.STRING.decode(reader)
            7 -> nonCardPaymentMethod = ProtoAdapter.STRING.decode(reader)
            // Tags 8 and 9 use the same adapter but go to different fields, so swapping these
            // numbers would swap the two keys.
            8 -> track2ClientPublicKey = TtpClientPublicKey.ADAPTER.decode(reader)
            9 -> track2SignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
            10 -> encryptedTrack2Signature = ProtoAdapter.STRING.decode(reader)
            11 -> transaction_locale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments pass every decoded local into the constructor, so changing the order of
        // the constructor parameters does not affect this call.
        return TtpCollectPaymentMethodResponse(
          outcome = outcome,
          emvBlob = emvBlob,
          encryptedTrack2 = encryptedTrack2,
          cryptogram = cryptogram,
          ttpPinData = ttpPinData,
          userErrorMessage = userErrorMessage,
          nonCardPaymentMethod = nonCardPaymentMethod,
          track2ClientPublicKey = track2ClientPublicKey,
          track2SignatureKey = track2SignatureKey,
          encryptedTrack2Signature = encryptedTrack2Signature,
          transaction_locale = transaction_locale,
          unknownFields = unknownFields
        )
      }

      // Redacted fields are cleared (the PIN data is dropped entirely); key messages are redacted in turn.
      override fun redact(value: TtpCollectPaymentMethodResponse): TtpCollectPaymentMethodResponse =
          value.copy(
        emvBlob = "",
        encryptedTrack2 = "",
        cryptogram = "",
        ttpPinData = null,
        track2ClientPublicKey = value.track2ClientPublicKey?.let(TtpClientPublicKey.ADAPTER::redact),
        track2SignatureKey = value.track2SignatureKey?.let(TtpClientPublicKey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates a Builder, runs the block with it as receiver, then builds. For example, build {
     * outcome = Outcome.APPROVED } gives a message in which every other field is at its default.
     * Because the function is inline, the block adds no lambda object at runtime.
     */
    inline fun build(body: Builder.() -> Unit): TtpCollectPaymentMethodResponse =
        Builder().apply(body).build()
  }
}
