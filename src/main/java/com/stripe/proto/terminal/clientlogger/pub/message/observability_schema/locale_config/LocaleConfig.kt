/*
 * Defines a proto3 locale-configuration message, built on Wire, that holds at most one of two
 * nested messages in a oneof named "config": a fixed locale string or a card language preference
 * id. Each message class pairs an immutable value type with a mutable Builder and a companion
 * ProtoAdapter that computes size, encodes forward and in reverse, decodes and redacts. Decoding
 * walks tags in stream order, sends known tags to the nested adapters and keeps every other tag as
 * raw unknownFields bytes. Those bytes travel through copy, the builders, equality, hashing and
 * re-encoding. The single-branch rule is checked in the constructor, and the outer Builder's
 * setters keep it by clearing the other branch.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config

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
 * Immutable message whose two nullable fields form the oneof on tags 2 and 3; both null means no
 * config was chosen.
 */
@Suppress("DEPRECATION")
class LocaleConfig(
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}HardcodedLocale#ADAPTER",
        jsonName = "hardcodedLocale",
        oneofName = "config",
        schemaIndex = 0,
    )
    val hardcoded_locale: LocaleConfig.HardcodedLocale? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig${'$'}CardLanguagePreferenceIfAvailable#ADAPTER",
        jsonName = "cardLanguagePreference",
        oneofName = "config",
        schemaIndex = 1,
    )
    val card_language_preference: LocaleConfig.CardLanguagePreferenceIfAvailable? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfig, LocaleConfig.Builder>(ADAPTER, unknownFields) {
  init {
    // Every construction path runs this check: direct calls, copy, Builder.build and decode. If
    // both fields are given, require throws IllegalArgumentException, and a decoded stream that
    // carries both tag 2 and tag 3 ends up here and throws too.
    require(countNonNull(hardcoded_locale, card_language_preference) <= 1) {
      "At most one of hardcoded_locale, card_language_preference may be non-null"
    }
  }

  /**
   * Copies both branches and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardcoded_locale = hardcoded_locale
    builder.card_language_preference = card_language_preference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfig) return false
    // Unknown bytes take part in equality, so two messages with the same fields but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardcoded_locale != other.hardcoded_locale) return false
    if (card_language_preference != other.card_language_preference) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". Example:
    // with unknown hash h and branch hashes a and b, the result is (h*37 + a)*37 + b, where an
    // absent branch counts as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardcoded_locale?.hashCode() ?: 0)
      result = result * 37 + (card_language_preference?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set branches are printed, so a message with neither branch set prints as
    // "LocaleConfig{}".
    if (hardcoded_locale != null) result += """hardcoded_locale=$hardcoded_locale"""
    if (card_language_preference != null) result +=
        """card_language_preference=$card_language_preference"""
    return result.joinToString(prefix = "LocaleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * The copy goes through the constructor, so the oneof check runs again. Setting one branch while
   * the other is kept from this throws, whereas the Builder setters clear the other branch
   * instead.
   */
  fun copy(hardcoded_locale: HardcodedLocale? = this.hardcoded_locale, card_language_preference: CardLanguagePreferenceIfAvailable? = this.card_language_preference, unknownFields: ByteString = this.unknownFields): LocaleConfig = LocaleConfig(hardcoded_locale, card_language_preference, unknownFields)

  /**
   * Holds one proto3 string on tag 1. OMIT_IDENTITY marks the empty string as the default value,
   * which is never written to the wire.
   */
  class HardcodedLocale(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val locale: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<HardcodedLocale, HardcodedLocale.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale = locale
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardcodedLocale) return false
      if (unknownFields != other.unknownFields) return false
      if (locale != other.locale) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The locale passes through Wire's sanitize before it is put into the text.
      result += """locale=${sanitize(locale)}"""
      return result.joinToString(prefix = "HardcodedLocale{", separator = ", ", postfix = "}")
    }

    fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields): HardcodedLocale = HardcodedLocale(locale, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HardcodedLocale> = object : ProtoAdapter<HardcodedLocale>(
        FieldEncoding.LENGTH_DELIMITED,
        HardcodedLocale::class,
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.HardcodedLocale",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
      ) {
        override fun encodedSize(value: HardcodedLocale): Int {
          var size = value.unknownFields.size
          // An empty locale adds nothing. For "en-US" this adds 1 key byte, 1 length byte and 5
          // data bytes, 7 in all.
          if (value.locale != "") size += STRING.encodedSizeWithTag(1, value.locale)
          return size
        }

        override fun encode(writer: ProtoWriter, value: HardcodedLocale) {
          if (value.locale != "") STRING.encodeWithTag(writer, 1, value.locale)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills from the back, so writing the unknown bytes first puts them after
        // field 1, the same order the forward encode produces.
        override fun encode(writer: ReverseProtoWriter, value: HardcodedLocale) {
          writer.writeBytes(value.unknownFields)
          if (value.locale != "") STRING.encodeWithTag(writer, 1, value.locale)
        }

        override fun decode(reader: ProtoReader): HardcodedLocale {
          // If tag 1 never appears, the result is the empty string, which cannot be told apart
          // from an explicitly sent empty string.
          var locale: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each repeat of tag 1 overwrites the one before, so the last value in the stream
              // wins.
              1 -> locale = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardcodedLocale(
            locale = locale,
            unknownFields = unknownFields
          )
        }

        // Redaction drops only the unknown bytes; the locale text itself is kept.
        override fun redact(value: HardcodedLocale): HardcodedLocale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Kotlin DSL entry point: runs body on a fresh Builder and then builds it.
      inline fun build(body: Builder.() -> Unit): HardcodedLocale = Builder().apply(body).build()
    }

    class Builder : Message.Builder<HardcodedLocale, Builder>() {
      @JvmField
      var locale: String = ""

      fun locale(locale: String): Builder {
        this.locale = locale
        return this
      }

      /**
       * Collects the unknown bytes added through newBuilder or addUnknownFields into the new
       * message.
       */
      override fun build(): HardcodedLocale = HardcodedLocale(
        locale = locale,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Same shape as HardcodedLocale: a single proto3 string, here named id, on tag 1 that is omitted
   * when empty.
   */
  class CardLanguagePreferenceIfAvailable(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardLanguagePreferenceIfAvailable, CardLanguagePreferenceIfAvailable.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardLanguagePreferenceIfAvailable) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // As with locale, the id is passed through sanitize before it appears in the text.
      result += """id=${sanitize(id)}"""
      return result.joinToString(prefix = "CardLanguagePreferenceIfAvailable{", separator = ", ", postfix = "}")
    }

    fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields): CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(id, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CardLanguagePreferenceIfAvailable> = object :
          ProtoAdapter<CardLanguagePreferenceIfAvailable>(
        FieldEncoding.LENGTH_DELIMITED,
        CardLanguagePreferenceIfAvailable::class,
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig.CardLanguagePreferenceIfAvailable",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
      ) {
        override fun encodedSize(value: CardLanguagePreferenceIfAvailable): Int {
          var size = value.unknownFields.size
          // The size rule matches HardcodedLocale: zero for an empty id, otherwise key byte,
          // length varint and UTF-8 bytes.
          if (value.id != "") size += STRING.encodedSizeWithTag(1, value.id)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CardLanguagePreferenceIfAvailable) {
          if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go in first so they come out last, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: CardLanguagePreferenceIfAvailable) {
          writer.writeBytes(value.unknownFields)
          if (value.id != "") STRING.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): CardLanguagePreferenceIfAvailable {
          var id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 keeps the last id; any other tag is kept as unknown bytes.
              1 -> id = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardLanguagePreferenceIfAvailable(
            id = id,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are cleared; the id survives redaction.
        override fun redact(value: CardLanguagePreferenceIfAvailable): CardLanguagePreferenceIfAvailable = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): CardLanguagePreferenceIfAvailable = Builder().apply(body).build()
    }

    class Builder : Message.Builder<CardLanguagePreferenceIfAvailable, Builder>() {
      @JvmField
      var id: String = ""

      fun id(id: String): Builder {
        this.id = id
        return this
      }

      override fun build(): CardLanguagePreferenceIfAvailable = CardLanguagePreferenceIfAvailable(
        id = id,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Mutable counterpart of LocaleConfig. The fields are public through JvmField, and assigning
   * both directly skips the clearing done by the setter methods, so build() would then throw.
   */
  class Builder : Message.Builder<LocaleConfig, Builder>() {
    @JvmField
    var hardcoded_locale: HardcodedLocale? = null

    @JvmField
    var card_language_preference: CardLanguagePreferenceIfAvailable? = null

    /**
     * The other branch is cleared first, so switching branches never trips the constructor check.
     * Passing null leaves both branches empty.
     */
    fun hardcoded_locale(hardcoded_locale: HardcodedLocale?): Builder {
      this.card_language_preference = null
      this.hardcoded_locale = hardcoded_locale
      return this
    }

    fun card_language_preference(card_language_preference: CardLanguagePreferenceIfAvailable?): Builder {
      this.hardcoded_locale = null
      this.card_language_preference = card_language_preference
      return this
    }

    /**
     * Builds through the constructor, so the at-most-one rule is checked here as well.
     */
    override fun build(): LocaleConfig = LocaleConfig(
      hardcoded_locale = hardcoded_locale,
      card_language_preference = card_language_preference,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleConfig> = object : ProtoAdapter<LocaleConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      LocaleConfig::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
    ) {
      override fun encodedSize(value: LocaleConfig): Int {
        var size = value.unknownFields.size
        // A null branch adds 0. A present one adds key, length and body: a HardcodedLocale with
        // "en" has a 4-byte body, which gives 1 + 1 + 4 = 6.
        size += HardcodedLocale.ADAPTER.encodedSizeWithTag(2, value.hardcoded_locale)
        size += CardLanguagePreferenceIfAvailable.ADAPTER.encodedSizeWithTag(3, value.card_language_preference)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocaleConfig) {
        // A null value is skipped, so only the chosen branch is written, followed by the unknown
        // bytes.
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3, value.card_language_preference)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse order (unknown bytes, then 3, then 2) so the finished buffer reads tag
      // 2, tag 3, unknown bytes, the same as forward encoding.
      override fun encode(writer: ReverseProtoWriter, value: LocaleConfig) {
        writer.writeBytes(value.unknownFields)
        CardLanguagePreferenceIfAvailable.ADAPTER.encodeWithTag(writer, 3, value.card_language_preference)
        HardcodedLocale.ADAPTER.encodeWithTag(writer, 2, value.hardcoded_locale)
      }

      override fun decode(reader: ProtoReader): LocaleConfig {
        var hardcoded_locale: HardcodedLocale? = null
        var card_language_preference: CardLanguagePreferenceIfAvailable? = null
        // forEachTag returns the bytes of all tags that were handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 2 replaces the first message outright; the two are not merged.
            2 -> hardcoded_locale = HardcodedLocale.ADAPTER.decode(reader)
            3 -> card_language_preference = CardLanguagePreferenceIfAvailable.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfig(
          hardcoded_locale = hardcoded_locale,
          card_language_preference = card_language_preference,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into whichever branch is set and clears unknown bytes at both levels;
      // the oneof choice and the string values stay as they are.
      override fun redact(value: LocaleConfig): LocaleConfig = value.copy(
        hardcoded_locale = value.hardcoded_locale?.let(HardcodedLocale.ADAPTER::redact),
        card_language_preference = value.card_language_preference?.let(CardLanguagePreferenceIfAvailable.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * DSL shortcut over Builder; the oneof rule is still enforced when build() runs.
     */
    inline fun build(body: Builder.() -> Unit): LocaleConfig = Builder().apply(body).build()
  }
}
