/*
 * Holds one proto3 message with three string fields and converts it to and from the protobuf wire
 * format through the Wire runtime. Instances are immutable, so changes go through copy or through
 * newBuilder, whose Builder collects values and returns a fresh instance on build. The ADAPTER
 * object in the companion does all encoding, size calculation and decoding, and the Message base
 * class uses it for serialization. A field equal to the empty string is treated as unset: it is
 * never written, and a missing field decodes back to the empty string, so unset and empty cannot
 * be told apart after a round trip.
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
 * Each constructor property maps to one field tag from 1 to 3; unknownFields keeps the bytes of
 * tags this class does not know, so they survive a decode followed by an encode.
 */
class EventRecordEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventCode",
    schemaIndex = 0,
  )
  val event_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "recordTimestamp",
    schemaIndex = 1,
  )
  val record_timestamp: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareVersion",
    schemaIndex = 2,
  )
  val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventRecordEvent, EventRecordEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three values and any preserved unknown field bytes into a new Builder, so calling
   * build without changes yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_code = event_code
    builder.record_timestamp = record_timestamp
    builder.firmware_version = firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when all three strings and the preserved unknown field bytes
   * match; the same values with different unknown fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventRecordEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_code != other.event_code) return false
    if (record_timestamp != other.record_timestamp) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where zero means not yet computed, so a combined hash
   * that happens to be zero is recalculated on every call. The mixing order is unknown fields,
   * then tags 1, 2 and 3, each step multiplying by 37, and every value used must also be compared
   * in equals.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_code.hashCode()
      result = result * 37 + record_timestamp.hashCode()
      result = result * 37 + firmware_version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text; each value passes through Wire's sanitize before
   * being joined as EventRecordEvent{event_code=..., record_timestamp=..., firmware_version=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """event_code=${sanitize(event_code)}"""
    result += """record_timestamp=${sanitize(record_timestamp)}"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    return result.joinToString(prefix = "EventRecordEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event_code: String = this.event_code,
    record_timestamp: String = this.record_timestamp,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): EventRecordEvent = EventRecordEvent(event_code, record_timestamp, firmware_version,
      unknownFields)

  companion object {
    // Static adapter shared by every instance; its constructor arguments give the length-delimited
    // encoding, the type URL used when packing into Any, proto3 syntax and the path of the source
    // proto.
    @JvmField
    val ADAPTER: ProtoAdapter<EventRecordEvent> = object : ProtoAdapter<EventRecordEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventRecordEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/device/event_record.proto"
    ) {
      // Must agree byte for byte with encode: each non-empty string costs a one-byte key, a varint
      // length and its UTF-8 bytes, so event_code "abc" adds 1 + 1 + 3 = 5, and an empty string
      // adds nothing.
      override fun encodedSize(`value`: EventRecordEvent): Int {
        var size = value.unknownFields.size
        if (value.event_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.event_code)
        if (value.record_timestamp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.record_timestamp)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.firmware_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventRecordEvent) {
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        // Unknown fields are appended after the known ones, so re-encoding a decoded message keeps
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order (unknown
      // bytes, then 3, 2, 1) to come out in the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: EventRecordEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.firmware_version)
        if (value.record_timestamp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.record_timestamp)
        if (value.event_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_code)
      }

      override fun decode(reader: ProtoReader): EventRecordEvent {
        var event_code: String = ""
        var record_timestamp: String = ""
        var firmware_version: String = ""
        // forEachTag reads until the message ends and returns the unknown field bytes collected by
        // readUnknownField; if a known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_code = ProtoAdapter.STRING.decode(reader)
            2 -> record_timestamp = ProtoAdapter.STRING.decode(reader)
            3 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventRecordEvent(
          event_code = event_code,
          record_timestamp = record_timestamp,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown field bytes and keeps all
      // three strings.
      override fun redact(`value`: EventRecordEvent): EventRecordEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Runs the block against a fresh Builder and builds it, so build { event_code = "x" } leaves
    // the other two fields empty.
    inline fun build(body: Builder.() -> Unit): EventRecordEvent = Builder().apply(body).build()
  }

  /**
   * Mutable collector whose fields start as empty strings, matching the message defaults; each
   * setter returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<EventRecordEvent, Builder>() {
    @JvmField
    var event_code: String = ""

    @JvmField
    var record_timestamp: String = ""

    @JvmField
    var firmware_version: String = ""

    fun event_code(event_code: String): Builder {
      this.event_code = event_code
      return this
    }

    fun record_timestamp(record_timestamp: String): Builder {
      this.record_timestamp = record_timestamp
      return this
    }

    fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
     * copied in by newBuilder.
     */
    override fun build(): EventRecordEvent = EventRecordEvent(
      event_code = event_code,
      record_timestamp = record_timestamp,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }
}
