/*
 * Models a disk health sample for the log system that holds either a counter or a gauge, under the
 * oneof named event. The constructor allows at most one of the two to be set. The Builder keeps
 * that rule by clearing the other field in each setter. ADAPTER turns instances into protobuf
 * bytes and back, and keeps tags it does not recognize as unknownFields so a decode and re-encode
 * does not lose them. Instances are immutable, and newBuilder, copy and the build DSL all end in
 * the constructor and its check.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge
import okio.ByteString

public class DiskScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskCounter",
    schemaIndex = 0,
  )
  public val size_on_disk_counter: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge#ADAPTER",
    oneofName = "event",
    jsonName = "sizeOnDiskGauge",
    schemaIndex = 1,
  )
  public val size_on_disk_gauge: Gauge? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiskScope, DiskScope.Builder>(ADAPTER, unknownFields) {
  init {
    // Throws IllegalArgumentException when both variants are set. This also covers copy and
    // decode, so a payload carrying both tag 1 and tag 2 fails to decode.
    require(countNonNull(size_on_disk_counter, size_on_disk_gauge) <= 1) {
      "At most one of size_on_disk_counter, size_on_disk_gauge may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.size_on_disk_counter = size_on_disk_counter
    builder.size_on_disk_gauge = size_on_disk_gauge
    // Carries unrecognized bytes over so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskScope) return false
    // Unrecognized bytes count toward equality, so equal known fields are not enough.
    if (unknownFields != other.unknownFields) return false
    if (size_on_disk_counter != other.size_on_disk_counter) return false
    if (size_on_disk_gauge != other.size_on_disk_gauge) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a real hash
    // of 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (size_on_disk_counter?.hashCode() ?: 0)
      result = result * 37 + (size_on_disk_gauge?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (size_on_disk_counter != null) result += """size_on_disk_counter=$size_on_disk_counter"""
    if (size_on_disk_gauge != null) result += """size_on_disk_gauge=$size_on_disk_gauge"""
    // Null fields are left out, so an instance with neither variant prints DiskScope{}.
    return result.joinToString(prefix = "DiskScope{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so calling copy(size_on_disk_gauge = g) on an instance holding a
   * counter throws unless size_on_disk_counter = null is passed too.
   */
  public fun copy(
    size_on_disk_counter: Counter? = this.size_on_disk_counter,
    size_on_disk_gauge: Gauge? = this.size_on_disk_gauge,
    unknownFields: ByteString = this.unknownFields,
  ): DiskScope = DiskScope(size_on_disk_counter, size_on_disk_gauge, unknownFields)

  public class Builder : Message.Builder<DiskScope, Builder>() {
    @JvmField
    public var size_on_disk_counter: Counter? = null

    @JvmField
    public var size_on_disk_gauge: Gauge? = null

    public fun size_on_disk_counter(size_on_disk_counter: Counter?): Builder {
      this.size_on_disk_counter = size_on_disk_counter
      // Setting one variant clears the other, so the last setter called wins and build passes the
      // constructor check. Assigning the public fields directly skips this clearing.
      this.size_on_disk_gauge = null
      return this
    }

    public fun size_on_disk_gauge(size_on_disk_gauge: Gauge?): Builder {
      this.size_on_disk_gauge = size_on_disk_gauge
      this.size_on_disk_counter = null
      return this
    }

    public override fun build(): DiskScope = DiskScope(size_on_disk_counter, size_on_disk_gauge, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DiskScope> = object : ProtoAdapter<DiskScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      public override fun encodedSize(`value`: DiskScope): Int {
        // A null field adds 0, so the total is the unknown bytes plus the one tagged field that is
        // set.
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.size_on_disk_counter)
        size += Gauge.ADAPTER.encodedSizeWithTag(2, value.size_on_disk_gauge)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DiskScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written in the opposite order. The
      // final bytes match the forward encode: tag 1, tag 2, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: DiskScope) {
        writer.writeBytes(value.unknownFields)
        Gauge.ADAPTER.encodeWithTag(writer, 2, value.size_on_disk_gauge)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.size_on_disk_counter)
      }

      public override fun decode(reader: ProtoReader): DiskScope {
        var size_on_disk_counter: Counter? = null
        var size_on_disk_gauge: Gauge? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag repeats, the later value overwrites the earlier one.
            1 -> size_on_disk_counter = Counter.ADAPTER.decode(reader)
            2 -> size_on_disk_gauge = Gauge.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiskScope(
          size_on_disk_counter = size_on_disk_counter,
          size_on_disk_gauge = size_on_disk_gauge,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested metric through its own adapter and drops unknown fields. At most one
      // field stays non-null, so the copy passes the constructor check.
      public override fun redact(`value`: DiskScope): DiskScope = value.copy(
        size_on_disk_counter = value.size_on_disk_counter?.let(Counter.ADAPTER::redact),
        size_on_disk_gauge = value.size_on_disk_gauge?.let(Gauge.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a fresh Builder and returns its build result, e.g. DiskScope.build {
     * size_on_disk_gauge(g) }.
     */
    public fun build(body: Builder.() -> Unit): DiskScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
