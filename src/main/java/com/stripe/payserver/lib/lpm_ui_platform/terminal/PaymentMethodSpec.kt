/*
 * Defines an immutable protobuf (proto3) message for a terminal payment method, built on the Wire
 * library, holding a type string, an optional selector icon, an optional next-action spec and an
 * optional localization bundle. Each message type pairs with a Builder for mutable assembly and a
 * companion ADAPTER that sizes, encodes, decodes and redacts it. Nesting runs PaymentMethodSpec to
 * NextActionSpec to ConfirmResponseStatusSpec, and each level's adapter hands its child fields to
 * the child's own ADAPTER. Tags the decoder does not recognize are kept as unknownFields bytes,
 * which survive copying, equality and re-encoding but are dropped by redaction.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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
 * Top-level message; every property defaults to its proto3 identity value (empty string or null),
 * so a no-argument instance encodes to zero bytes apart from any unknown fields.
 */
class PaymentMethodSpec(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}SelectorIcon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "selectorIcon",
    schemaIndex = 1,
  )
  val selector_icon: SelectorIcon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "nextActionSpec",
    schemaIndex = 2,
  )
  val next_action_spec: NextActionSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localizationBundle",
    schemaIndex = 3,
  )
  val localization_bundle: LocalizationBundle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpec, PaymentMethodSpec.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes into a fresh Builder, so building it again
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.selector_icon = selector_icon
    builder.next_action_spec = next_action_spec
    builder.localization_bundle = localization_bundle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the unknown bytes as well as the four declared fields. Two specs with the same
   * known fields but different unrecognized tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpec) return false
    // Unknown bytes are compared first. This is a cheap ByteString comparison, done before the
    // nested message comparisons.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (selector_icon != other.selector_icon) return false
    if (next_action_spec != other.next_action_spec) return false
    if (localization_bundle != other.localization_bundle) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed yet". A
   * message whose real hash works out to 0 is recomputed on every call, but the value it returns
   * does not change.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // The fields are folded with the multiplier 37, and absent message fields count as 0. For
    // example, with unknown hash u, type hash t and all three nested fields null, the result is
    // ((u*37+t)*37)*37*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      // type is never null, so its hashCode is called directly, while the nullable fields below
      // use the elvis fallback.
      result = result * 37 + type.hashCode()
      result = result * 37 + (selector_icon?.hashCode() ?: 0)
      result = result * 37 + (next_action_spec?.hashCode() ?: 0)
      result = result * 37 + (localization_bundle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * type is always printed, even when it is empty. Each nested message appears only when non-null,
   * so an empty spec prints as PaymentMethodSpec{type=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // type goes through Wire's sanitize before it is joined into the output, while the nested
    // messages use their own toString.
    result += """type=${sanitize(type)}"""
    if (selector_icon != null) result += """selector_icon=$selector_icon"""
    if (next_action_spec != null) result += """next_action_spec=$next_action_spec"""
    if (localization_bundle != null) result += """localization_bundle=$localization_bundle"""
    return result.joinToString(prefix = "PaymentMethodSpec{", separator = ", ", postfix = "}")
  }

  /**
   * Works as a data-class-style copy. Any argument left out keeps the current value, including
   * unknownFields, so the unknown bytes carry over unless they are replaced explicitly.
   */
  fun copy(
    type: String = this.type,
    selector_icon: SelectorIcon? = this.selector_icon,
    next_action_spec: NextActionSpec? = this.next_action_spec,
    localization_bundle: LocalizationBundle? = this.localization_bundle,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpec = PaymentMethodSpec(type, selector_icon, next_action_spec, localization_bundle, unknownFields)

  /**
   * Wraps a single optional ConfirmResponseStatusSpec under tag 1. The wrapper is null on
   * PaymentMethodSpec when field 3 is absent from the wire.
   */
  class NextActionSpec(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec${'$'}NextActionSpec${'$'}ConfirmResponseStatusSpec#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "confirmResponseStatusSpecs",
      schemaIndex = 0,
    )
    val confirm_response_status_specs: ConfirmResponseStatusSpec? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<NextActionSpec, NextActionSpec.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.confirm_response_status_specs = confirm_response_status_specs
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NextActionSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (confirm_response_status_specs != other.confirm_response_status_specs) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (confirm_response_status_specs?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (confirm_response_status_specs != null) result += """confirm_response_status_specs=$confirm_response_status_specs"""
      return result.joinToString(prefix = "NextActionSpec{", separator = ", ", postfix = "}")
    }

    fun copy(confirm_response_status_specs: ConfirmResponseStatusSpec? = this.confirm_response_status_specs,
        unknownFields: ByteString = this.unknownFields): NextActionSpec = NextActionSpec(confirm_response_status_specs,
        unknownFields)

    // Its one field belongs to the action_type oneof and has no OMIT_IDENTITY label, so a null
    // value means no action was chosen. Only the confirm-on-mobile-device branch is handled here,
    // and other tags land in unknownFields.
    class ConfirmResponseStatusSpec(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ConfirmOnMobileDevice#ADAPTER",
        oneofName = "action_type",
        jsonName = "confirmOnMobileDevice",
        schemaIndex = 0,
      )
      val confirm_on_mobile_device: ConfirmOnMobileDevice? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConfirmResponseStatusSpec, ConfirmResponseStatusSpec.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.confirm_on_mobile_device = confirm_on_mobile_device
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmResponseStatusSpec) return false
        if (unknownFields != other.unknownFields) return false
        if (confirm_on_mobile_device != other.confirm_on_mobile_device) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (confirm_on_mobile_device?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (confirm_on_mobile_device != null) result += """confirm_on_mobile_device=$confirm_on_mobile_device"""
        return result.joinToString(prefix = "ConfirmResponseStatusSpec{", separator = ", ", postfix = "}")
      }

      fun copy(confirm_on_mobile_device: ConfirmOnMobileDevice? = this.confirm_on_mobile_device,
          unknownFields: ByteString = this.unknownFields): ConfirmResponseStatusSpec =
          ConfirmResponseStatusSpec(confirm_on_mobile_device, unknownFields)

      // Mutable holder used by newBuilder and the companion build DSL. Its setters return the
      // builder so that calls can be chained.
      class Builder : Message.Builder<ConfirmResponseStatusSpec, Builder>() {
        @JvmField
        var confirm_on_mobile_device: ConfirmOnMobileDevice? = null

        fun confirm_on_mobile_device(confirm_on_mobile_device: ConfirmOnMobileDevice?): Builder {
          this.confirm_on_mobile_device = confirm_on_mobile_device
          return this
        }

        // Unknown fields added through addUnknownFields (for example by newBuilder) are collected
        // by buildUnknownFields here.
        override fun build(): ConfirmResponseStatusSpec = ConfirmResponseStatusSpec(
          confirm_on_mobile_device = confirm_on_mobile_device,
          unknownFields = buildUnknownFields()
        )
      }

      // The adapter is registered under a type.googleapis.com URL built from the full proto name,
      // and it records proto3 syntax and its source .proto path.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmResponseStatusSpec> = object :
            ProtoAdapter<ConfirmResponseStatusSpec>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConfirmResponseStatusSpec::class, 
          "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec.ConfirmResponseStatusSpec", 
          Syntax.PROTO_3, 
          null, 
          "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
        ) {
          // Wire's encodedSizeWithTag adds nothing for a null field, so an empty message's size is
          // just the size of its unknown bytes.
          override fun encodedSize(value: ConfirmResponseStatusSpec): Int {
            var size = value.unknownFields.size
            size += ConfirmOnMobileDevice.ADAPTER.encodedSizeWithTag(1, value.confirm_on_mobile_device)
            return size
          }

          // Forward encoding writes the known field first and then appends the unknown bytes
          // unchanged.
          override fun encode(writer: ProtoWriter, value: ConfirmResponseStatusSpec) {
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so fields are written in the
          // opposite order. The final bytes still read as field 1 followed by the unknown bytes,
          // matching the forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: ConfirmResponseStatusSpec) {
            writer.writeBytes(value.unknownFields)
            ConfirmOnMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.confirm_on_mobile_device)
          }

          // forEachTag loops over every tag in the length-delimited payload and returns the bytes
          // of tags that readUnknownField skipped.
          override fun decode(reader: ProtoReader): ConfirmResponseStatusSpec {
            var confirm_on_mobile_device: ConfirmOnMobileDevice? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If tag 1 appears more than once, each decode overwrites the previous value, so
                // the last occurrence wins.
                1 -> confirm_on_mobile_device = ConfirmOnMobileDevice.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ConfirmResponseStatusSpec(
              confirm_on_mobile_device = confirm_on_mobile_device,
              unknownFields = unknownFields
            )
          }

          // Redaction recurses into the nested message through its own adapter and clears the
          // unknown bytes. A null field stays null because of the ?.let.
          override fun redact(value: ConfirmResponseStatusSpec): ConfirmResponseStatusSpec = value.copy(
            confirm_on_mobile_device = value.confirm_on_mobile_device?.let(ConfirmOnMobileDevice.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * A fixed serial version of 0 keeps Java serialization of this class stable.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers write ConfirmResponseStatusSpec.build { confirm_on_mobile_device = x }
         * instead of chaining builder calls. The lambda runs on a new Builder before build().
         */
        inline fun build(body: Builder.() -> Unit): ConfirmResponseStatusSpec {
          return Builder().apply(body).build()
        }
      }
    }

    // Builder for NextActionSpec. Its single field starts as null, so build() with nothing set
    // gives an empty wrapper.
    class Builder : Message.Builder<NextActionSpec, Builder>() {
      @JvmField
      var confirm_response_status_specs: ConfirmResponseStatusSpec? = null

      fun confirm_response_status_specs(confirm_response_status_specs: ConfirmResponseStatusSpec?):
          Builder {
        this.confirm_response_status_specs = confirm_response_status_specs
        return this
      }

      override fun build(): NextActionSpec = NextActionSpec(
        confirm_response_status_specs = confirm_response_status_specs,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NextActionSpec> = object : ProtoAdapter<NextActionSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        NextActionSpec::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.NextActionSpec", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // For example, a NextActionSpec whose child encodes to 3 bytes takes 1 tag byte, 1 length
        // byte and 3 content bytes, so 5 bytes plus any unknown bytes.
        override fun encodedSize(value: NextActionSpec): Int {
          var size = value.unknownFields.size
          size += ConfirmResponseStatusSpec.ADAPTER.encodedSizeWithTag(1,
              value.confirm_response_status_specs)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NextActionSpec) {
          ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1, value.confirm_response_status_specs)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes are written first because the reverse writer prepends, which leaves
        // them after field 1 in the output.
        override fun encode(writer: ReverseProtoWriter, value: NextActionSpec) {
          writer.writeBytes(value.unknownFields)
          ConfirmResponseStatusSpec.ADAPTER.encodeWithTag(writer, 1, value.confirm_response_status_specs)
        }

        // A NextActionSpec with no tag 1 decodes with a null child rather than an empty
        // ConfirmResponseStatusSpec.
        override fun decode(reader: ProtoReader): NextActionSpec {
          var confirm_response_status_specs: ConfirmResponseStatusSpec? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> confirm_response_status_specs = ConfirmResponseStatusSpec.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NextActionSpec(
            confirm_response_status_specs = confirm_response_status_specs,
            unknownFields = unknownFields
          )
        }

        // Recurses into the child spec through its adapter and drops this level's unknown bytes.
        // Each level clears only its own unknown bytes.
        override fun redact(value: NextActionSpec): NextActionSpec = value.copy(
          confirm_response_status_specs = value.confirm_response_status_specs?.let(ConfirmResponseStatusSpec.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): NextActionSpec {
        return Builder().apply(body).build()
      }
    }
  }

  /**
   * Holds two optional images, one for the light theme under tag 1 and one for the dark theme
   * under tag 2. Either may be null independently of the other.
   */
  class SelectorIcon(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "lightThemePng",
      schemaIndex = 0,
    )
    val light_theme_png: ImageResource? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "darkThemePng",
      schemaIndex = 1,
    )
    val dark_theme_png: ImageResource? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SelectorIcon, SelectorIcon.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.light_theme_png = light_theme_png
      builder.dark_theme_png = dark_theme_png
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectorIcon) return false
      if (unknownFields != other.unknownFields) return false
      if (light_theme_png != other.light_theme_png) return false
      if (dark_theme_png != other.dark_theme_png) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (light_theme_png?.hashCode() ?: 0)
        result = result * 37 + (dark_theme_png?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (light_theme_png != null) result += """light_theme_png=$light_theme_png"""
      if (dark_theme_png != null) result += """dark_theme_png=$dark_theme_png"""
      return result.joinToString(prefix = "SelectorIcon{", separator = ", ", postfix = "}")
    }

    /**
     * Passing null for one theme clears only that image, and the other image and the unknown bytes
     * are kept.
     */
    fun copy(light_theme_png: ImageResource? = this.light_theme_png, dark_theme_png: ImageResource? =
        this.dark_theme_png, unknownFields: ByteString = this.unknownFields): SelectorIcon =
        SelectorIcon(light_theme_png, dark_theme_png, unknownFields)

    /**
     * Builder for SelectorIcon. Both images start as null, and the chainable setters accept null
     * to clear a value.
     */
    class Builder : Message.Builder<SelectorIcon, Builder>() {
      @JvmField
      var light_theme_png: ImageResource? = null

      @JvmField
      var dark_theme_png: ImageResource? = null

      fun light_theme_png(light_theme_png: ImageResource?): Builder {
        this.light_theme_png = light_theme_png
        return this
      }

      fun dark_theme_png(dark_theme_png: ImageResource?): Builder {
        this.dark_theme_png = dark_theme_png
        return this
      }

      override fun build(): SelectorIcon = SelectorIcon(
        light_theme_png = light_theme_png,
        dark_theme_png = dark_theme_png,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SelectorIcon> = object : ProtoAdapter<SelectorIcon>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectorIcon::class, 
        "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec.SelectorIcon", 
        Syntax.PROTO_3, 
        null, 
        "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
      ) {
        // Each image adds its tagged size only when it is present. For example, with only the
        // light image set, the size is that image's tagged size plus the unknown bytes.
        override fun encodedSize(value: SelectorIcon): Int {
          var size = value.unknownFields.size
          size += ImageResource.ADAPTER.encodedSizeWithTag(1, value.light_theme_png)
          size += ImageResource.ADAPTER.encodedSizeWithTag(2, value.dark_theme_png)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SelectorIcon) {
          ImageResource.ADAPTER.encodeWithTag(writer, 1, value.light_theme_png)
          ImageResource.ADAPTER.encodeWithTag(writer, 2, value.dark_theme_png)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written in the order unknown, 2, 1 so that, once reversed, the output matches
        // the forward encoder's order of 1, 2, unknown.
        override fun encode(writer: ReverseProtoWriter, value: SelectorIcon) {
          writer.writeBytes(value.unknownFields)
          ImageResource.ADAPTER.encodeWithTag(writer, 2, value.dark_theme_png)
          ImageResource.ADAPTER.encodeWithTag(writer, 1, value.light_theme_png)
        }

        // Either image may be missing from the wire and is then left null. Tags other than 1 and 2
        // are kept as unknown bytes.
        override fun decode(reader: ProtoReader): SelectorIcon {
          var light_theme_png: ImageResource? = null
          var dark_theme_png: ImageResource? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> light_theme_png = ImageResource.ADAPTER.decode(reader)
              2 -> dark_theme_png = ImageResource.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SelectorIcon(
            light_theme_png = light_theme_png,
            dark_theme_png = dark_theme_png,
            unknownFields = unknownFields
          )
        }

        // Both images are redacted through ImageResource's adapter when present, and the unknown
        // bytes are removed.
        override fun redact(value: SelectorIcon): SelectorIcon = value.copy(
          light_theme_png = value.light_theme_png?.let(ImageResource.ADAPTER::redact),
          dark_theme_png = value.dark_theme_png?.let(ImageResource.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): SelectorIcon {
        return Builder().apply(body).build()
      }
    }
  }

  /**
   * Builder for the top-level message. type starts as the empty string, not null, matching the
   * proto3 default the encoder skips.
   */
  class Builder : Message.Builder<PaymentMethodSpec, Builder>() {
    @JvmField
    var type: String = ""

    @JvmField
    var selector_icon: SelectorIcon? = null

    @JvmField
    var next_action_spec: NextActionSpec? = null

    @JvmField
    var localization_bundle: LocalizationBundle? = null

    /**
     * Accepts only a non-null String. To clear the type, pass an empty string, which the encoder
     * then omits.
     */
    fun type(type: String): Builder {
      this.type = type
      return this
    }

    fun selector_icon(selector_icon: SelectorIcon?): Builder {
      this.selector_icon = selector_icon
      return this
    }

    fun next_action_spec(next_action_spec: NextActionSpec?): Builder {
      this.next_action_spec = next_action_spec
      return this
    }

    fun localization_bundle(localization_bundle: LocalizationBundle?): Builder {
      this.localization_bundle = localization_bundle
      return this
    }

    /**
     * The collected unknown fields are attached here, so a newBuilder/build round trip keeps tags
     * this code does not recognize.
     */
    override fun build(): PaymentMethodSpec = PaymentMethodSpec(
      type = type,
      selector_icon = selector_icon,
      next_action_spec = next_action_spec,
      localization_bundle = localization_bundle,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Top-level adapter. It delegates the three nested fields to the SelectorIcon, NextActionSpec
   * and LocalizationBundle adapters and handles the string field itself.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodSpec> = object : ProtoAdapter<PaymentMethodSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpec::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // type is counted only when it is non-empty. For type "abc", that adds 1 tag byte, 1 length
      // byte and 3 UTF-8 bytes, giving 5 bytes.
      override fun encodedSize(value: PaymentMethodSpec): Int {
        var size = value.unknownFields.size
        // The empty-string check applies proto3 implicit presence. An empty type adds no bytes,
        // and on decode it comes back as the same default "".
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += SelectorIcon.ADAPTER.encodedSizeWithTag(2, value.selector_icon)
        size += NextActionSpec.ADAPTER.encodedSizeWithTag(3, value.next_action_spec)
        size += LocalizationBundle.ADAPTER.encodedSizeWithTag(4, value.localization_bundle)
        return size
      }

      // Writes fields in ascending tag order, 1 to 4, and then the unknown bytes. This order must
      // match the reverse encoder below so both give the same bytes.
      override fun encode(writer: ProtoWriter, value: PaymentMethodSpec) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        NextActionSpec.ADAPTER.encodeWithTag(writer, 3, value.next_action_spec)
        LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder: unknown bytes first, then tags 4 down to 1. Because the
      // writer prepends, the result still reads 1, 2, 3, 4, unknown.
      override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSpec) {
        writer.writeBytes(value.unknownFields)
        LocalizationBundle.ADAPTER.encodeWithTag(writer, 4, value.localization_bundle)
        NextActionSpec.ADAPTER.encodeWithTag(writer, 3, value.next_action_spec)
        SelectorIcon.ADAPTER.encodeWithTag(writer, 2, value.selector_icon)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Each local starts at its default, so a missing tag leaves type as "" and the nested fields
      // as null, the same as the constructor defaults.
      override fun decode(reader: ProtoReader): PaymentMethodSpec {
        var type: String = ""
        var selector_icon: SelectorIcon? = null
        var next_action_spec: NextActionSpec? = null
        var localization_bundle: LocalizationBundle? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last string read for tag 1 is
            // the one kept.
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> selector_icon = SelectorIcon.ADAPTER.decode(reader)
            3 -> next_action_spec = NextActionSpec.ADAPTER.decode(reader)
            4 -> localization_bundle = LocalizationBundle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpec(
          type = type,
          selector_icon = selector_icon,
          next_action_spec = next_action_spec,
          localization_bundle = localization_bundle,
          unknownFields = unknownFields
        )
      }

      // type is kept as it is, while the nested messages are redacted through their own adapters
      // and the unknown bytes are dropped. A redacted spec keeps only its declared fields.
      override fun redact(value: PaymentMethodSpec): PaymentMethodSpec = value.copy(
        selector_icon = value.selector_icon?.let(SelectorIcon.ADAPTER::redact),
        next_action_spec = value.next_action_spec?.let(NextActionSpec.ADAPTER::redact),
        localization_bundle = value.localization_bundle?.let(LocalizationBundle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL entry point. For example, PaymentMethodSpec.build { type = "x" } gives a spec
     * with only type set and no unknown bytes.
     */
    inline fun build(body: Builder.() -> Unit): PaymentMethodSpec {
      return Builder().apply(body).build()
    }
  }
}
