/*
 * Models a locale setting that holds at most one of two choices: a fixed locale string, or a
 * marker meaning the card's language preference should be used when available. The choices are
 * protocol buffer messages built on the Wire library. Each message is immutable; its Builder
 * collects values and build() makes the message, while newBuilder() and copy() go back the other
 * way. A companion ADAPTER sizes, encodes, decodes and redacts each message. The outer adapter
 * hands each set branch to the nested message's adapter under tag 1 or 2, and keeps unrecognized
 * fields as raw bytes so they survive a decode and re-encode.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The two properties form the "config" oneof. Every way of making an instance, including copy(),
 * build() and decode(), runs the init check below.
 */
public class LocaleConfig(
  @field:WireField(
    adapter = "com.stripe.proto.api.sdk.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
    jsonName = "hardcodedLocale",
    oneofName = "config",
    schemaIndex = 0,
    tag = 1
  )
  @JvmField
  public val hardcoded_locale: HardcodedLocale? = null,
  @field:WireField(
    adapter =
        "com.stripe.proto.api.sdk.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
    jsonName = "cardLanguagePreference",
    oneofName = "config",
    schemaIndex = 1,
    tag = 2
  )
  @JvmField
  public val card_language_preference: CardLanguagePreferenceIfAvailable? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments. Both null gives 0 and is accepted, meaning no
    // choice was made. Both set gives 2, and require throws IllegalArgumentException with this
    // message.
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * Copies the fields straight into the Builder's public vars rather than through the clearing
   * setters. That is fine here because this instance already satisfies the one-of rule.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    // Retained unknown bytes take part in equality. Two messages with the same known fields but
    // different unknown fields are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // hash that really comes out as 0 is recomputed on every call. A null field adds 0 before the
    // next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcoded_locale?.hashCode() ?: 0)
      result = result * 37 + (card_language_preference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with neither choice prints as LocaleConfig{}.
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null)
        result += """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the one-of rule still applies. Calling copy(hardcoded_locale
   * = x) on an instance whose card_language_preference is set throws, unless that field is also
   * passed as null.
   */
  public fun copy(
    hardcoded_locale: HardcodedLocale? = this.hardcoded_locale,
    card_language_preference: CardLanguagePreferenceIfAvailable? =
        this.card_language_preference,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfig = LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  public class Builder : Message.Builder<LocaleConfig, Builder>() {
    // Assigning these public vars directly skips the clearing done by the setter methods below. If
    // both end up non-null, build() throws.
    @JvmField
    public var hardcoded_locale: HardcodedLocale? = null

    @JvmField
    public var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    // Fields of the "config" oneof: setting one clears the other.
    public fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.hardcoded_locale = hardcoded_locale
      this.card_language_preference = null
      return this
    }

    public fun card_language_preference(card_language_preference: CardLanguagePreferenceIfAvailable?):
        Builder {
      this.card_language_preference = card_language_preference
      this.hardcoded_locale = null
      return this
    }

    public override fun build(): LocaleConfig = LocaleConfig(
      hardcoded_locale = hardcoded_locale,
      card_language_preference = card_language_preference,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocaleConfig> = object :
        ProtoAdapter<LocaleConfig>(
          FieldEncoding.LENGTH_DELIMITED,
          LocaleConfig::class,
          "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig",
          Syntax.PROTO_3,
          null,
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so only the set branch adds bytes,
      // plus any retained unknown bytes.
      public override fun encodedSize(`value`: LocaleConfig): Int {
        var size = value.unknownFields.size
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(1, value.hardcoded_locale)
        size +=
            CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(2,
                value.card_language_preference)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LocaleConfig) {
        // encodeWithTag writes nothing for null, so at most one of these two calls produces
        // output.
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so parts are written last-to-first. Unknown bytes go first,
      // then tag 2, then tag 1, and the final buffer reads tag 1, tag 2, unknown bytes, the same
      // order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 2,
            value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 1, value.hardcoded_locale)
      }

      public override fun decode(reader: ProtoReader): LocaleConfig {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        // forEachTag runs the lambda for each field and returns the bytes collected by
        // readUnknownField. If a tag repeats, the last value read replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            2 -> card_language_preference =
                CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If the input carries both tag 1 and tag 2, the constructor's check throws
        // IllegalArgumentException here.
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever nested message is set through its own adapter and drops all unknown
      // bytes. Which branch was chosen stays the same.
      public override fun redact(`value`: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference =
            value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Example: LocaleConfig.build { hardcoded_locale(HardcodedLocale(locale = "en")) } uses the
     * setter, which also clears the other branch.
     */
    public fun build(body: Builder.() -> Unit): LocaleConfig = Builder().apply(body).build()
  }

  /**
   * OMIT_IDENTITY means the default empty string is never written. An empty locale therefore
   * encodes to no bytes for field 1.
   */
  public class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    @JvmField
    public val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer toString, locale is always listed, even when empty, as locale=.
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    public fun copy(locale: String = this.locale,
        unknownFields: ByteString = this.unknownFields): HardcodedLocale =
        HardcodedLocale(locale, unknownFields)

    public class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      public var locale: String = ""

      public fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      public override fun build(): HardcodedLocale = HardcodedLocale(
        locale = locale,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<HardcodedLocale> = object :
          ProtoAdapter<HardcodedLocale>(
            FieldEncoding.LENGTH_DELIMITED, 
            HardcodedLocale::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.HardcodedLocale", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
        public override fun encodedSize(`value`: HardcodedLocale): Int {
          var size = value.unknownFields.size
          // Example: locale "en" adds 1 key byte, 1 length byte and 2 data bytes, so 4 bytes. An
          // empty locale adds nothing.
          if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: HardcodedLocale) {
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first so that, after the reverse writer's prepending, they end
        // up after field 1, as in the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        }

        public override fun decode(reader: ProtoReader): HardcodedLocale {
          // An absent field 1 decodes to "". An empty locale and a missing one therefore cannot be
          // told apart after decoding.
          var locale: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardcodedLocale(
            locale = locale,
            unknownFields = unknownFields
          )
        }

        // The locale string is kept as is; only the unknown bytes are removed.
        public override fun redact(`value`: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): HardcodedLocale = Builder().apply(body).build()
    }
  }

  /**
   * Has no fields of its own. Being non-null in the parent is what selects this branch. Under tag
   * 2 in the parent it takes 2 bytes, a key and a zero length, when it holds no unknown bytes.
   */
  public class CardLanguagePreferenceIfAvailable(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardLanguagePreferenceIfAvailable, CardLanguagePreferenceIfAvailable.Builder>(ADAPTER,
      unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other two classes, the hash is not cached and is recomputed from the unknown
     * bytes on each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown bytes are not shown, so any two instances print the same.
     */
    public override fun toString(): String = "CardLanguagePreferenceIfAvailable{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(unknownFields)

    public class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      public override fun build(): CardLanguagePreferenceIfAvailable =
          CardLanguagePreferenceIfAvailable(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
            FieldEncoding.LENGTH_DELIMITED, 
            CardLanguagePreferenceIfAvailable::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.LocaleConfig.CardLanguagePreferenceIfAvailable", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
          ) {
        public override fun encodedSize(`value`: CardLanguagePreferenceIfAvailable): Int {
          // The size is just the retained unknown bytes, which is 0 for an instance built with the
          // defaults.
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            `value`: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          // Every tag is unknown here, so every field read is kept as raw bytes for re-encoding.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CardLanguagePreferenceIfAvailable(
            unknownFields = unknownFields
          )
        }

        // The result is an empty instance that is still non-null, so the parent keeps this branch
        // after redaction.
        public override fun redact(`value`: CardLanguagePreferenceIfAvailable):
            CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable =
          Builder().apply(body).build()
    }
  }
}
