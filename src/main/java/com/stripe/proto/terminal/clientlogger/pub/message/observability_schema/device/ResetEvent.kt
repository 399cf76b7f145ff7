/*
 * Represents a proto3 message of three strings, reset_reason, bootup_time and device_time, and
 * carries its own Wire adapter for binary encoding and decoding. Values are read-only once built;
 * newBuilder or copy produce changed instances, and build on the companion offers a block-style
 * way to fill a Builder. Encoding skips every field whose value is the empty string and appends
 * preserved unknown field bytes, while decoding starts each field at the empty string and
 * overwrites it only when its tag appears. As a result, a message with all fields empty and no
 * unknown fields encodes to zero bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device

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
 * Tags 1, 2 and 3 correspond to the three properties in declaration order; any other tag met while
 * decoding is kept as raw bytes in unknownFields.
 */
class ResetEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resetReason",
    schemaIndex = 0,
  )
  val reset_reason: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bootupTime",
    schemaIndex = 1,
  )
  val bootup_time: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceTime",
    schemaIndex = 2,
  )
  val device_time: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResetEvent, ResetEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Starting point for editing: the returned Builder carries all current values, including unknown
   * field bytes, so only fields set afterwards differ in the built result.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reset_reason = reset_reason
    builder.bootup_time = bootup_time
    builder.device_time = device_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same three strings but
   * different extra tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (reset_reason != other.reset_reason) return false
    if (bootup_time != other.bootup_time) return false
    if (device_time != other.device_time) return false
    return true
  }

  /**
   * The result is stored after the first computation and reused, which stays valid because the
   * message is immutable. Keep the fields mixed here in step with those compared in equals so that
   * equal messages hash alike.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reset_reason.hashCode()
      result = result * 37 + bootup_time.hashCode()
      result = result * 37 + device_time.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Output lists only the three known fields and leaves out the unknown bytes, in the form
   * ResetEvent{reset_reason=..., bootup_time=..., device_time=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reset_reason=${sanitize(reset_reason)}"""
    result += """bootup_time=${sanitize(bootup_time)}"""
    result += """device_time=${sanitize(device_time)}"""
    return result.joinToString(prefix = "ResetEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value; passing ByteString.EMPTY for unknownFields
   * discards the extra tags.
   */
  fun copy(
    reset_reason: String = this.reset_reason,
    bootup_time: String = this.bootup_time,
    device_time: String = this.device_time,
    unknownFields: ByteString = this.unknownFields,
  ): ResetEvent = ResetEvent(reset_reason, bootup_time, device_time, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResetEvent> = object : ProtoAdapter<ResetEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResetEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.ResetEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/reset_event_model.proto"
    ) {
      // Gives the total bytes the forward encoder will produce; bootup_time "12" on tag 2 adds one
      // key byte, one length byte and two data bytes, so 4, while an empty value adds 0.
      override fun encodedSize(`value`: ResetEvent): Int {
        var size = value.unknownFields.size
        if (value.reset_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.reset_reason)
        if (value.bootup_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.bootup_time)
        if (value.device_time != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.device_time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ResetEvent) {
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.reset_reason)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_time)
        // Written last so extra tags follow the known fields, matching where encodedSize counted
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder for a writer that prepends: writing the unknown bytes first
      // and tag 1 last leaves tag 1 at the front of the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ResetEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.device_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.device_time)
        if (value.bootup_time != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bootup_time)
        if (value.reset_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.reset_reason)
      }

      override fun decode(reader: ProtoReader): ResetEvent {
        var reset_reason: String = ""
        var bootup_time: String = ""
        var device_time: String = ""
        // Each known tag is read as a UTF-8 string, readUnknownField stores everything else, and
        // the collected bytes are returned when the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reset_reason = ProtoAdapter.STRING.decode(reader)
            2 -> bootup_time = ProtoAdapter.STRING.decode(reader)
            3 -> device_time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResetEvent(
          reset_reason = reset_reason,
          bootup_time = bootup_time,
          device_time = device_time,
          unknownFields = unknownFields
        )
      }

      // Strips the unknown field bytes only; the three string fields are not marked redacted and
      // pass through unchanged.
      override fun redact(`value`: ResetEvent): ResetEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Inline, so the configuring block is compiled into the caller; fields the block does not set
    // come out as empty strings.
    inline fun build(body: Builder.() -> Unit): ResetEvent = Builder().apply(body).build()
  }

  /**
   * Collects field values before build; every field starts as the empty string, matching the
   * message defaults.
   */
  class Builder : Message.Builder<ResetEvent, Builder>() {
    @JvmField
    var reset_reason: String = ""

    @JvmField
    var bootup_time: String = ""

    @JvmField
    var device_time: String = ""

    fun reset_reason(reset_reason: String): Builder {
      this.reset_reason = reset_reason
      return this
    }

    fun bootup_time(bootup_time: String): Builder {
      this.bootup_time = bootup_time
      return this
    }

    fun device_time(device_time: String): Builder {
      this.device_time = device_time
      return this
    }

    /**
     * Creates a new immutable message on each call, so the builder can keep being changed after
     * building without affecting earlier results.
     */
    override fun build(): ResetEvent = ResetEvent(
      reset_reason = reset_reason,
      bootup_time = bootup_time,
      device_time = device_time,
      unknownFields = buildUnknownFields()
    )
  }
}
