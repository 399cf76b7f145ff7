/*
 * Wraps one optional counter of dropped logs, the only member of the oneof named event, so neither
 * the constructor nor the Builder needs an exclusivity check. ADAPTER reads and writes it as
 * protobuf field 1. Unrecognized tags are kept in unknownFields and written back on encode.
 * newBuilder, copy and the build DSL each produce a new immutable instance.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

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

public class DroppedLogsScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "droppedLogs",
    schemaIndex = 0,
  )
  public val dropped_logs: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DroppedLogsScope, DroppedLogsScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs = dropped_logs
    // Passes unrecognized bytes into the builder so that build returns a message that re-encodes
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DroppedLogsScope) return false
    // Unrecognized bytes count toward equality, so two instances with equal dropped_logs can still
    // be unequal.
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs != other.dropped_logs) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field. 0 marks it as not computed, so a real hash
    // of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dropped_logs?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dropped_logs != null) result += """dropped_logs=$dropped_logs"""
    // When dropped_logs is null the output is DroppedLogsScope{}.
    return result.joinToString(prefix = "DroppedLogsScope{", separator = ", ", postfix = "}")
  }

  public fun copy(dropped_logs: Counter? = this.dropped_logs, unknownFields: ByteString =
      this.unknownFields): DroppedLogsScope = DroppedLogsScope(dropped_logs, unknownFields)

  public class Builder : Message.Builder<DroppedLogsScope, Builder>() {
    @JvmField
    public var dropped_logs: Counter? = null

    public fun dropped_logs(dropped_logs: Counter?): Builder {
      this.dropped_logs = dropped_logs
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, so a fresh builder yields an
    // instance with dropped_logs null and no unknown bytes.
    public override fun build(): DroppedLogsScope = DroppedLogsScope(dropped_logs, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DroppedLogsScope> = object : ProtoAdapter<DroppedLogsScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DroppedLogsScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      public override fun encodedSize(`value`: DroppedLogsScope): Int {
        var size = value.unknownFields.size
        // A null dropped_logs adds 0, so an empty message with no unknown fields has an encoded
        // size of 0 bytes.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.dropped_logs)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DroppedLogsScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the unknown fields are written first here to end up after tag 1
      // in the final bytes, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: DroppedLogsScope) {
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs)
      }

      public override fun decode(reader: ProtoReader): DroppedLogsScope {
        var dropped_logs: Counter? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the previous value, so the
            // last occurrence is kept.
            1 -> dropped_logs = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DroppedLogsScope(
          dropped_logs = dropped_logs,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested counter through its own adapter and clears unknown fields. A null
      // counter stays null.
      public override fun redact(`value`: DroppedLogsScope): DroppedLogsScope = value.copy(
        dropped_logs = value.dropped_logs?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies the lambda to a fresh Builder and builds it, e.g. DroppedLogsScope.build {
     * dropped_logs(c) }.
     */
    public fun build(body: Builder.() -> Unit): DroppedLogsScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
