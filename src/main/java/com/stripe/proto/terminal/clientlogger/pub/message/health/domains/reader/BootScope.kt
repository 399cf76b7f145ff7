/*
 * Defines a protobuf message that holds at most one optional Timer, under tag 1 of the oneof
 * "event", and keeps any unrecognized field bytes so they survive a decode and re-encode.
 * Instances come from the constructor, `copy`, or the Builder, and are never changed afterwards.
 * ADAPTER is the wire codec: it sizes, encodes, decodes and redacts. `hashCode` caches its value
 * in the base class's `hashCode` field.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class BootScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "resolveDevkitStatus",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val resolve_devkit_status: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BootScope, BootScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resolve_devkit_status = resolve_devkit_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BootScope) return false
    // Unrecognized bytes count toward equality, so two messages with the same timer but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (resolve_devkit_status != other.resolve_devkit_status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not yet computed". A message whose real hash is 0 is therefore recomputed on
    // every call, which is harmless.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null timer adds 0, so a message with no timer hashes to the unknown-field hash alone.
      result = result * 37 + (resolve_devkit_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no timer prints as "BootScope{}".
    if (resolve_devkit_status != null) result += """resolve_devkit_status=$resolve_devkit_status"""
    return result.joinToString(prefix = "BootScope{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null for the timer clears it.
   */
  fun copy(resolve_devkit_status: Timer? = this.resolve_devkit_status,
      unknownFields: ByteString = this.unknownFields): BootScope =
      BootScope(resolve_devkit_status, unknownFields)

  class Builder : Message.Builder<BootScope, Builder>() {
    @JvmField
    var resolve_devkit_status: Timer? = null

    fun resolve_devkit_status(resolve_devkit_status: Timer?): Builder {
      this.resolve_devkit_status = resolve_devkit_status
      return this
    }

    // `buildUnknownFields` returns the bytes collected through `addUnknownFields`, such as those
    // copied in by `newBuilder`.
    override fun build(): BootScope = BootScope(
      resolve_devkit_status = resolve_devkit_status,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BootScope> = object : ProtoAdapter<BootScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BootScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.BootScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      override fun encodedSize(value: BootScope): Int {
        var size = value.unknownFields.size
        // This must match exactly what `encode` writes, because the enclosing message uses this
        // number as the length prefix.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.resolve_devkit_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BootScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BootScope) {
        // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown fields
        // first places them after tag 1, giving the same byte layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.resolve_devkit_status)
      }

      override fun decode(reader: ProtoReader): BootScope {
        var resolve_devkit_status: Timer? = null
        // `forEachTag` calls the lambda for each field until the message ends, and returns the
        // bytes of the tags passed to `readUnknownField`. If tag 1 appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolve_devkit_status = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BootScope(
          resolve_devkit_status = resolve_devkit_status,
          unknownFields = unknownFields
        )
      }

      // The nested timer is redacted through its own adapter, and the unknown fields are dropped
      // because their contents cannot be inspected.
      override fun redact(value: BootScope): BootScope = value.copy(
        resolve_devkit_status = value.resolve_devkit_status?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-style construction, for example `BootScope.build { resolve_devkit_status = t }`.
     */
    fun build(body: Builder.() -> Unit): BootScope = Builder().apply(body).build()
  }
}
