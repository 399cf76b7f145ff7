/*
 * Models a protobuf message that carries at most one animation choice: either a SystemDefault
 * marker or a Custom set of package and animation resource names. Each of the three types has an
 * immutable message class, a Builder and a ProtoAdapter. Values are made by a Builder's build(),
 * by a constructor, or by an ADAPTER's decode. They leave through the ADAPTER encode paths, which
 * write set fields by tag and then any unknown bytes kept from decoding. The outer adapter hands
 * nested fields to SystemDefault.ADAPTER and Custom.ADAPTER. Every path that creates an
 * AppTransitionAnimation, decoding included, goes through the constructor check that allows at
 * most one choice.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Animation that can be used for enter and exit transitions.
 * There can only be one animation type.
 */
class AppTransitionAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}SystemDefault#ADAPTER",
    jsonName = "systemDefault",
    oneofName = "animation",
    schemaIndex = 0,
  )
  val system_default: SystemDefault? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}Custom#ADAPTER",
    oneofName = "animation",
    schemaIndex = 1,
  )
  val custom: Custom? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppTransitionAnimation, AppTransitionAnimation.Builder>(ADAPTER, unknownFields) {
  /**
   * Enforces the oneof on every construction. If both fields are non-null, require throws
   * IllegalArgumentException, and this includes copy(), Builder.build() and decode.
   */
  init {
    require(countNonNull(system_default, custom) <= 1) {
      "At most one of system_default, custom may be non-null"
    }
  }

  /**
   * Copies the fields straight into the builder's public fields rather than through its setters,
   * which would clear the other choice. This holds because the message already has at most one
   * field set.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.system_default = system_default
    builder.custom = custom
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes are part of equality, so two messages with the same choice but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppTransitionAnimation) return false
    if (unknownFields != other.unknownFields) return false
    if (system_default != other.system_default) return false
    if (custom != other.custom) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means "not yet computed". A hash
   * that really comes out as 0 is recomputed on every call, and a null field adds 0 before the
   * next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (system_default?.hashCode() ?: 0)
      result = result * 37 + (custom?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so a message with neither choice prints
   * "AppTransitionAnimation{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (system_default != null) result += """system_default=$system_default"""
    if (custom != null) result += """custom=$custom"""
    return result.joinToString(prefix = "AppTransitionAnimation{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check applies. On a message with system_default
   * set, copy(custom = c) throws unless system_default = null is passed as well.
   */
  fun copy(
    system_default: SystemDefault? = this.system_default,
    custom: Custom? = this.custom,
    unknownFields: ByteString = this.unknownFields,
  ): AppTransitionAnimation = AppTransitionAnimation(system_default, custom, unknownFields)

  /**
   * Has no fields of its own: being present in the outer message is what selects the system
   * default. It stores only unknown bytes.
   */
  class SystemDefault(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SystemDefault, SystemDefault.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SystemDefault) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Not cached, unlike the other hashCode methods; it is just the hash of the unknown bytes.
    override fun hashCode(): Int = unknownFields.hashCode()

    // Unknown bytes are left out, so two unequal instances can print the same text.
    override fun toString(): String = "SystemDefault{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SystemDefault =
      SystemDefault(unknownFields)

    // Gathers only unknown fields, which are added through addUnknownFields inherited from
    // Message.Builder.
    class Builder : Message.Builder<SystemDefault, Builder>() {
      override fun build(): SystemDefault = SystemDefault(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SystemDefault> = object : ProtoAdapter<SystemDefault>(
        FieldEncoding.LENGTH_DELIMITED,
        SystemDefault::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.SystemDefault",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // An empty SystemDefault measures 0 bytes. When it is nested, the outer adapter still
        // writes tag 1 and a zero length, so its presence survives a round trip.
        override fun encodedSize(`value`: SystemDefault): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SystemDefault) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SystemDefault) {
          writer.writeBytes(value.unknownFields)
        }

        // Has no known tags, so every field read is kept as unknown bytes.
        override fun decode(reader: ProtoReader): SystemDefault {
          val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
          }
          return SystemDefault(
            unknownFields = unknownFields,
          )
        }

        // Drops the unknown bytes, leaving an empty marker.
        override fun redact(`value`: SystemDefault): SystemDefault = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the block against a fresh Builder and builds it, for DSL-style construction.
       */
      inline fun build(block: Builder.() -> Unit): SystemDefault = Builder().apply(block).build()
    }
  }

  /**
   * Custom enter and exit animations, referenced by package name and animation resource names.
   */
  class Custom(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "packageName",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val package_name: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "enterAnimResName",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val enter_anim_res_name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "exitAnimResName",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val exit_anim_res_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Custom, Custom.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries all three strings and the unknown bytes over, so build() on an unchanged builder
     * gives an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.package_name = package_name
      builder.enter_anim_res_name = enter_anim_res_name
      builder.exit_anim_res_name = exit_anim_res_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Custom) return false
      if (unknownFields != other.unknownFields) return false
      if (package_name != other.package_name) return false
      if (enter_anim_res_name != other.enter_anim_res_name) return false
      if (exit_anim_res_name != other.exit_anim_res_name) return false
      return true
    }

    /**
     * Uses the same 0-means-uncomputed cache as the outer message. Strings are non-null, so no
     * null fallback is needed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + package_name.hashCode()
        result = result * 37 + enter_anim_res_name.hashCode()
        result = result * 37 + exit_anim_res_name.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints all three fields even when empty, each passed through Wire's sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """package_name=${sanitize(package_name)}"""
      result += """enter_anim_res_name=${sanitize(enter_anim_res_name)}"""
      result += """exit_anim_res_name=${sanitize(exit_anim_res_name)}"""
      return result.joinToString(prefix = "Custom{", separator = ", ", postfix = "}")
    }

    /**
     * Any field not passed keeps its current value, and unknown bytes carry over unless replaced.
     */
    fun copy(
      package_name: String = this.package_name,
      enter_anim_res_name: String = this.enter_anim_res_name,
      exit_anim_res_name: String = this.exit_anim_res_name,
      unknownFields: ByteString = this.unknownFields,
    ): Custom = Custom(package_name, enter_anim_res_name, exit_anim_res_name, unknownFields)

    /**
     * The public fields can be assigned directly, or set through the chaining setters. Each setter
     * returns this.
     */
    class Builder : Message.Builder<Custom, Builder>() {
      @JvmField
      var package_name: String = ""

      @JvmField
      var enter_anim_res_name: String = ""

      @JvmField
      var exit_anim_res_name: String = ""

      fun package_name(package_name: String): Builder {
        this.package_name = package_name
        return this
      }

      fun enter_anim_res_name(enter_anim_res_name: String): Builder {
        this.enter_anim_res_name = enter_anim_res_name
        return this
      }

      fun exit_anim_res_name(exit_anim_res_name: String): Builder {
        this.exit_anim_res_name = exit_anim_res_name
        return this
      }

      // Does no validation, so empty strings are accepted. An empty string is also the value for
      // "not set".
      override fun build(): Custom = Custom(
        package_name = package_name,
        enter_anim_res_name = enter_anim_res_name,
        exit_anim_res_name = exit_anim_res_name,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Custom> = object : ProtoAdapter<Custom>(
        FieldEncoding.LENGTH_DELIMITED,
        Custom::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.Custom",
        PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Must agree byte for byte with both encode methods. Because of OMIT_IDENTITY, an empty
        // string adds nothing. For example, package_name "ab" adds 1 key byte ((1 shl 3) or 2 =
        // 10), 1 length byte and 2 data bytes, which is 4 in total.
        override fun encodedSize(`value`: Custom): Int {
          var size = value.unknownFields.size
          if (value.package_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.package_name)
          if (value.enter_anim_res_name != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.exit_anim_res_name)
          return size
        }

        // Writes tags in ascending order and appends unknown bytes last. Empty strings are
        // skipped, so "" and an absent field look the same on the wire.
        override fun encode(writer: ProtoWriter, `value`: Custom) {
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.package_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.exit_anim_res_name)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter builds output from the end backward, so this method writes in the
        // opposite order: unknown bytes first, then tag 3, 2 and 1. The final bytes then match the
        // forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: Custom) {
          writer.writeBytes(value.unknownFields)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.exit_anim_res_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.enter_anim_res_name)
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.package_name)
        }

        // Any tag that never appears leaves its field as "". If a tag repeats, the last value read
        // replaces the earlier ones. Tags other than 1 to 3 are kept in unknownFields for
        // re-encoding.
        override fun decode(reader: ProtoReader): Custom {
          var package_name: String = ""
          var enter_anim_res_name: String = ""
          var exit_anim_res_name: String = ""
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
              1 -> package_name = ProtoAdapter.STRING.decode(reader)
              2 -> enter_anim_res_name = ProtoAdapter.STRING.decode(reader)
              3 -> exit_anim_res_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Custom(
            package_name = package_name,
            enter_anim_res_name = enter_anim_res_name,
            exit_anim_res_name = exit_anim_res_name,
            unknownFields = unknownFields
          )
        }

        // Keeps the three strings and clears only the unknown bytes.
        override fun redact(`value`: Custom): Custom = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * DSL-style builder entry point, the same as SystemDefault.build.
       */
      inline fun build(block: Builder.() -> Unit): Custom = Builder().apply(block).build()
    }
  }

  /**
   * The public fields skip the oneof handling of the setter methods. Setting both fields directly
   * makes build() throw from the constructor check.
   */
  class Builder : Message.Builder<AppTransitionAnimation, Builder>() {
    @JvmField
    var system_default: SystemDefault? = null

    @JvmField
    var custom: Custom? = null

    /**
     * Clears custom so that the builder always holds at most one choice. Passing null therefore
     * leaves neither choice set.
     */
    fun system_default(system_default: SystemDefault?): Builder {
      this.system_default = system_default
      this.custom = null
      return this
    }

    /**
     * The mirror of the system_default setter: it clears system_default, so the last setter called
     * wins.
     */
    fun custom(custom: Custom?): Builder {
      this.custom = custom
      this.system_default = null
      return this
    }

    /**
     * Fails with IllegalArgumentException if both fields were assigned directly.
     */
    override fun build(): AppTransitionAnimation = AppTransitionAnimation(
      system_default = system_default,
      custom = custom,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppTransitionAnimation> = object :
        ProtoAdapter<AppTransitionAnimation>(
      FieldEncoding.LENGTH_DELIMITED,
      AppTransitionAnimation::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation",
      PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag counts a null field as 0 bytes. A set SystemDefault still costs its key
      // and length bytes even when its body is empty.
      override fun encodedSize(`value`: AppTransitionAnimation): Int {
        var size = value.unknownFields.size
        size += SystemDefault.ADAPTER.encodedSizeWithTag(1, value.system_default)
        size += Custom.ADAPTER.encodedSizeWithTag(2, value.custom)
        return size
      }

      // Nested messages are written as length-delimited fields under tags 1 and 2, and null fields
      // are skipped. Unknown bytes come last, matching encodedSize.
      override fun encode(writer: ProtoWriter, `value`: AppTransitionAnimation) {
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, as for Custom, so the output has tag 1, then tag 2, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: AppTransitionAnimation) {
        writer.writeBytes(value.unknownFields)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
      }

      // Fields are read independently. An input holding both tag 1 and tag 2 fills both variables,
      // and the constructor then throws instead of returning a message. A repeated tag keeps its
      // last value.
      override fun decode(reader: ProtoReader): AppTransitionAnimation {
        var system_default: SystemDefault? = null
        var custom: Custom? = null
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
            1 -> system_default = SystemDefault.ADAPTER.decode(reader)
            2 -> custom = Custom.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppTransitionAnimation(
          system_default = system_default,
          custom = custom,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested choice with its own adapter and clears the outer unknown bytes. For a
      // Custom choice, only its unknown bytes are removed and its strings stay.
      override fun redact(`value`: AppTransitionAnimation): AppTransitionAnimation =
          value.copy(
        system_default = value.system_default?.let(SystemDefault.ADAPTER::redact),
        custom = value.custom?.let(Custom.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a new Builder. Because the setters clear each other, calling both
     * leaves only the one called last.
     */
    inline fun build(block: Builder.() -> Unit): AppTransitionAnimation = Builder().apply(block).build()
  }
}
