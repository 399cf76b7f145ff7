/*
 * Defines a protobuf message for a change of locale configuration: the previous and new
 * LocaleConfig, a trigger string and the device locale. Messages are immutable; Builder collects
 * values for build(), and newBuilder() and copy() turn a message back into editable values. The
 * companion ADAPTER serializes it: encodedSize, both encode overloads and decode all use tags 1 to
 * 4. Under proto3 rules, null configs and empty strings are never written. Unrecognized tags read
 * by decode are kept as unknownFields and written out again, while redact recurses into both
 * configs and drops those unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The two configs default to null and the two strings default to "", the proto3 defaults, so a
 * message built with no arguments encodes to zero bytes.
 */
class LocaleConfigChangeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fromLocaleConfig",
    schemaIndex = 0,
  )
  val from_locale_config: LocaleConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toLocaleConfig",
    schemaIndex = 1,
  )
  val to_locale_config: LocaleConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val trigger: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceLocale",
    schemaIndex = 3,
  )
  val device_locale: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleConfigChangeEvent, LocaleConfigChangeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over as well, so newBuilder().build() yields a message equal to this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.from_locale_config = from_locale_config
    builder.to_locale_config = to_locale_config
    builder.trigger = trigger
    builder.device_locale = device_locale
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two decoded messages with the same known fields but
   * different extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleConfigChangeEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (from_locale_config != other.from_locale_config) return false
    if (to_locale_config != other.to_locale_config) return false
    if (trigger != other.trigger) return false
    if (device_locale != other.device_locale) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (from_locale_config?.hashCode() ?: 0)
      result = result * 37 + (to_locale_config?.hashCode() ?: 0)
      result = result * 37 + trigger.hashCode()
      result = result * 37 + device_locale.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Configs appear only when non-null, but both strings always appear, even when empty, after
   * passing through sanitize; unknownFields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (from_locale_config != null) result += """from_locale_config=$from_locale_config"""
    if (to_locale_config != null) result += """to_locale_config=$to_locale_config"""
    result += """trigger=${sanitize(trigger)}"""
    result += """device_locale=${sanitize(device_locale)}"""
    return result.joinToString(prefix = "LocaleConfigChangeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change.
   */
  fun copy(
    from_locale_config: LocaleConfig? = this.from_locale_config,
    to_locale_config: LocaleConfig? = this.to_locale_config,
    trigger: String = this.trigger,
    device_locale: String = this.device_locale,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleConfigChangeEvent = LocaleConfigChangeEvent(from_locale_config, to_locale_config,
      trigger, device_locale, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the same Builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<LocaleConfigChangeEvent, Builder>() {
    @JvmField
    var from_locale_config: LocaleConfig? = null

    @JvmField
    var to_locale_config: LocaleConfig? = null

    @JvmField
    var trigger: String = ""

    @JvmField
    var device_locale: String = ""

    /**
     * Sets [from_locale_config].
     * @return this [Builder]
     */
    fun from_locale_config(from_locale_config: LocaleConfig?): Builder {
      this.from_locale_config = from_locale_config
      return this
    }

    /**
     * Sets [to_locale_config].
     * @return this [Builder]
     */
    fun to_locale_config(to_locale_config: LocaleConfig?): Builder {
      this.to_locale_config = to_locale_config
      return this
    }

    /**
     * Sets [trigger].
     * @return this [Builder]
     */
    fun trigger(trigger: String): Builder {
      this.trigger = trigger
      return this
    }

    /**
     * Sets [device_locale].
     * @return this [Builder]
     */
    fun device_locale(device_locale: String): Builder {
      this.device_locale = device_locale
      return this
    }

    // buildUnknownFields() supplies any bytes added through addUnknownFields, such as those from
    // newBuilder().
    override fun build(): LocaleConfigChangeEvent = LocaleConfigChangeEvent(from_locale_config,
        to_locale_config, trigger, device_locale, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleConfigChangeEvent> = object :
        ProtoAdapter<LocaleConfigChangeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleConfigChangeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/locale_config/locale_config_model.proto"
    ) {
      // Must count exactly the bytes that encode writes, so it skips the same null and empty
      // fields. For example, trigger "abc" adds 5 bytes: one key byte for tag 3, one length byte
      // and three content bytes.
      override fun encodedSize(value: LocaleConfigChangeEvent): Int {
        var size = value.unknownFields.size
        if (value.from_locale_config != null) size += LocaleConfig.ADAPTER.encodedSizeWithTag(1,
            value.from_locale_config)
        if (value.to_locale_config != null) size += LocaleConfig.ADAPTER.encodedSizeWithTag(2,
            value.to_locale_config)
        if (value.trigger != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.trigger)
        if (value.device_locale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_locale)
        return size
      }

      // Writes known fields in ascending tag order, then appends the raw unknown bytes.
      override fun encode(writer: ProtoWriter, value: LocaleConfigChangeEvent) {
        if (value.from_locale_config != null)
            LocaleConfig.ADAPTER.encodeWithTag(writer, 1, value.from_locale_config)
        if (value.to_locale_config != null)
            LocaleConfig.ADAPTER.encodeWithTag(writer, 2, value.to_locale_config)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.device_locale)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds output from the end backwards, so steps run in the opposite
      // order: unknownFields go first here so they end up last, giving the same layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: LocaleConfigChangeEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.device_locale)
        if (value.trigger != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.trigger)
        if (value.to_locale_config != null)
            LocaleConfig.ADAPTER.encodeWithTag(writer, 2, value.to_locale_config)
        if (value.from_locale_config != null)
            LocaleConfig.ADAPTER.encodeWithTag(writer, 1, value.from_locale_config)
      }

      // Locals start at the proto3 defaults, so absent tags decode to null or "". If a tag appears
      // twice, the later value replaces the earlier one, including for the config fields.
      override fun decode(reader: ProtoReader): LocaleConfigChangeEvent {
        var from_locale_config: LocaleConfig? = null
        var to_locale_config: LocaleConfig? = null
        var trigger: String = ""
        var device_locale: String = ""
        // Tags other than 1 to 4 are recorded by readUnknownField, and forEachTag returns them as
        // the bytes stored in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> from_locale_config = LocaleConfig.ADAPTER.decode(reader)
            2 -> to_locale_config = LocaleConfig.ADAPTER.decode(reader)
            3 -> trigger = ProtoAdapter.STRING.decode(reader)
            4 -> device_locale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleConfigChangeEvent(
          from_locale_config = from_locale_config,
          to_locale_config = to_locale_config,
          trigger = trigger,
          device_locale = device_locale,
          unknownFields = unknownFields
        )
      }

      // trigger and device_locale are kept as they are; only the nested configs are passed to
      // LocaleConfig's redact, and unknown bytes are cleared.
      override fun redact(value: LocaleConfigChangeEvent): LocaleConfigChangeEvent = value.copy(
        from_locale_config = value.from_locale_config?.let(LocaleConfig.ADAPTER::redact),
        to_locale_config = value.to_locale_config?.let(LocaleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set fields in a lambda on a fresh Builder and get the built message back.
     */
    inline fun build(body: Builder.() -> Unit): LocaleConfigChangeEvent = Builder().apply(body).build()
  }
}
