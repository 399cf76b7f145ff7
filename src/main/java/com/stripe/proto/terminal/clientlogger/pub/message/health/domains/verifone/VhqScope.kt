/*
 * Defines an immutable protobuf message whose single optional Counter field belongs to the "event"
 * oneof, with a mutable Builder and a Wire ProtoAdapter that sizes, encodes, decodes and redacts
 * it. Builders, copies and decoding all end in the constructor. The adapter writes tag 1 and keeps
 * any unrecognized tags as unknownFields, so they survive a decode and re-encode. Equality and
 * hashing cover both the field and unknownFields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import okio.ByteString

class VhqScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    schemaIndex = 0,
    jsonName = "vhqUpdateEventBroadcast",
    oneofName = "event"
  )
  val vhq_update_event_broadcast: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VhqScope, VhqScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vhq_update_event_broadcast = vhq_update_event_broadcast
    // Carrying the unknown fields into the builder means a newBuilder().build() round trip keeps
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VhqScope) return false
    if (unknownFields != other.unknownFields) return false
    if (vhq_update_event_broadcast != other.vhq_update_event_broadcast) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Scaling by 37 mixes the field into the unknown-fields hash, and a null field adds 0.
      result = result * 37 + (vhq_update_event_broadcast?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, so an empty message prints as "VhqScope{}".
    if (vhq_update_event_broadcast != null) result += """vhq_update_event_broadcast=$vhq_update_event_broadcast"""
    return result.joinToString(prefix = "VhqScope{", separator = ", ", postfix = "}")
  }

  fun copy(vhq_update_event_broadcast: Counter? = this.vhq_update_event_broadcast,
      unknownFields: ByteString = this.unknownFields): VhqScope = VhqScope(vhq_update_event_broadcast,
      unknownFields)

  class Builder : Message.Builder<VhqScope, Builder>() {
    @JvmField
    var vhq_update_event_broadcast: Counter? = null

    fun vhq_update_event_broadcast(vhq_update_event_broadcast: Counter?): Builder {
      this.vhq_update_event_broadcast = vhq_update_event_broadcast
      return this
    }

    override fun build(): VhqScope = VhqScope(
      vhq_update_event_broadcast = vhq_update_event_broadcast,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VhqScope> = object : ProtoAdapter<VhqScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      VhqScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VhqScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      override fun encodedSize(`value`: VhqScope): Int {
        var size = value.unknownFields.size
        // A null field adds nothing, because Wire's encodedSizeWithTag returns 0 for null. An
        // empty message is therefore as long as its unknown fields.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.vhq_update_event_broadcast)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VhqScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.vhq_update_event_broadcast)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front, so the unknown fields are written
      // first. They then land after tag 1, which matches the order of the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: VhqScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.vhq_update_event_broadcast)
      }

      override fun decode(reader: ProtoReader): VhqScope {
        var vhq_update_event_broadcast: Counter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the earlier value, so the last
            // one read is kept.
            1 -> vhq_update_event_broadcast = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VhqScope(
          vhq_update_event_broadcast = vhq_update_event_broadcast,
          unknownFields = unknownFields
        )
      }

      // The Counter is redacted through its own adapter, and unknown fields are dropped because
      // their contents can't be inspected.
      override fun redact(`value`: VhqScope): VhqScope = value.copy(
        vhq_update_event_broadcast = value.vhq_update_event_broadcast?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This allows DSL construction, such as build { vhq_update_event_broadcast = c }, which
     * configures a fresh Builder and then builds it.
     */
    fun build(body: Builder.() -> Unit): VhqScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
