/*
 * Holds one logging-system health record as a protobuf message in which at most one of three scope
 * messages is set, and converts it to and from bytes through the companion ADAPTER. Builder, copy
 * and decode all end in the constructor, so the init check runs on every path that produces a
 * value. Builder setters keep the one-of rule by nulling the other two scopes. ADAPTER writes only
 * the non-null scope and carries unrecognized tags through in unknownFields.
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
import okio.ByteString

/**
 * Domain for logging health metrics related to the logging system. The "scope" oneof holds
 * the top-level scopes under this domain; at most one of them may be set.
 */
public class LogSystemDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope#ADAPTER",
    oneofName = "scope",
    jsonName = "droppedLogsScope",
    schemaIndex = 0,
  )
  public val dropped_logs_scope: DroppedLogsScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope#ADAPTER",
    oneofName = "scope",
    jsonName = "logUploadScope",
    schemaIndex = 1,
  )
  public val log_upload_scope: LogUploadScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope#ADAPTER",
    oneofName = "scope",
    jsonName = "diskScope",
    schemaIndex = 2,
  )
  public val disk_scope: DiskScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogSystemDomain, LogSystemDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Because decode and copy also construct through here, input carrying both tag 1 and tag 3 fails
   * with IllegalArgumentException instead of yielding two scopes. Zero non-null scopes is allowed.
   */
  init {
    require(countNonNull(dropped_logs_scope, log_upload_scope, disk_scope) <= 1) {
      "At most one of dropped_logs_scope, log_upload_scope, disk_scope may be non-null"
    }
  }

  /**
   * All three fields are copied as they are, so the builder already satisfies the one-of rule and
   * build() succeeds unless a second field is then assigned directly.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dropped_logs_scope = dropped_logs_scope
    builder.log_upload_scope = log_upload_scope
    builder.disk_scope = disk_scope
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogSystemDomain) return false
    // Unknown fields take part in equality, so two messages with the same scope but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dropped_logs_scope != other.dropped_logs_scope) return false
    if (log_upload_scope != other.log_upload_scope) return false
    if (disk_scope != other.disk_scope) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a hash that really is 0 is recomputed on each call. Null scopes contribute 0
    // through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dropped_logs_scope.hashCode()
      result = result * 37 + log_upload_scope.hashCode()
      result = result * 37 + disk_scope.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only set fields are listed, so a message with no scope prints as LogSystemDomain{}.
    val result = mutableListOf<String>()
    if (dropped_logs_scope != null) result += """dropped_logs_scope=$dropped_logs_scope"""
    if (log_upload_scope != null) result += """log_upload_scope=$log_upload_scope"""
    if (disk_scope != null) result += """disk_scope=$disk_scope"""
    return result.joinToString(prefix = "LogSystemDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so replacing one scope without clearing another throws:
   * copy(disk_scope = d) on a message holding dropped_logs_scope fails the init check.
   */
  public fun copy(
    dropped_logs_scope: DroppedLogsScope? = this.dropped_logs_scope,
    log_upload_scope: LogUploadScope? = this.log_upload_scope,
    disk_scope: DiskScope? = this.disk_scope,
    unknownFields: ByteString = this.unknownFields,
  ): LogSystemDomain = LogSystemDomain(dropped_logs_scope, log_upload_scope, disk_scope,
      unknownFields)

  /**
   * The public fields can be assigned directly without clearing the others, and setting two of
   * them that way makes build() throw.
   */
  public class Builder : Message.Builder<LogSystemDomain, Builder>() {
    @JvmField
    public var dropped_logs_scope: DroppedLogsScope? = null

    @JvmField
    public var log_upload_scope: LogUploadScope? = null

    @JvmField
    public var disk_scope: DiskScope? = null

    // Nulls the other two scopes so build() cannot break the one-of rule. Passing null leaves the
    // builder with no scope at all.
    public fun dropped_logs_scope(dropped_logs_scope: DroppedLogsScope?): Builder {
      this.dropped_logs_scope = dropped_logs_scope
      this.log_upload_scope = null
      this.disk_scope = null
      return this
    }

    public fun log_upload_scope(log_upload_scope: LogUploadScope?): Builder {
      this.log_upload_scope = log_upload_scope
      this.dropped_logs_scope = null
      this.disk_scope = null
      return this
    }

    public fun disk_scope(disk_scope: DiskScope?): Builder {
      this.disk_scope = disk_scope
      this.dropped_logs_scope = null
      this.log_upload_scope = null
      return this
    }

    public override fun build(): LogSystemDomain = LogSystemDomain(dropped_logs_scope,
        log_upload_scope, disk_scope, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LogSystemDomain> = object : ProtoAdapter<LogSystemDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogSystemDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      // In Wire, encodedSizeWithTag gives 0 for a null value, so only the set scope and the raw
      // unknown bytes count.
      public override fun encodedSize(`value`: LogSystemDomain): Int {
        var size = value.unknownFields.size
        size += DroppedLogsScope.ADAPTER.encodedSizeWithTag(1, value.dropped_logs_scope)
        size += LogUploadScope.ADAPTER.encodedSizeWithTag(2, value.log_upload_scope)
        size += DiskScope.ADAPTER.encodedSizeWithTag(3, value.disk_scope)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LogSystemDomain) {
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so fields go in descending tag order with unknown
      // fields first. The finished bytes read tags 1, 2 and 3, then unknown fields, matching the
      // forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: LogSystemDomain) {
        writer.writeBytes(value.unknownFields)
        DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
        LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
        DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
      }

      public override fun decode(reader: ProtoReader): LogSystemDomain {
        var dropped_logs_scope: DroppedLogsScope? = null
        var log_upload_scope: LogUploadScope? = null
        var disk_scope: DiskScope? = null
        // Each known tag overwrites its local, so a repeated tag keeps the last value. forEachTag
        // returns the bytes of every tag passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dropped_logs_scope = DroppedLogsScope.ADAPTER.decode(reader)
            2 -> log_upload_scope = LogUploadScope.ADAPTER.decode(reader)
            3 -> disk_scope = DiskScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogSystemDomain(
          dropped_logs_scope = dropped_logs_scope,
          log_upload_scope = log_upload_scope,
          disk_scope = disk_scope,
          unknownFields = unknownFields
        )
      }

      // Recurses into whichever scope is set and drops all unknown fields.
      public override fun redact(`value`: LogSystemDomain): LogSystemDomain = value.copy(
        dropped_logs_scope = value.dropped_logs_scope?.let(DroppedLogsScope.ADAPTER::redact),
        log_upload_scope = value.log_upload_scope?.let(LogUploadScope.ADAPTER::redact),
        disk_scope = value.disk_scope?.let(DiskScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Hidden from Java; lets Kotlin callers write LogSystemDomain.build { disk_scope(d) }.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): LogSystemDomain =
        Builder().apply(block).build()
  }
}
