/*
 * Holds the log-upload health scope as a protobuf message with one optional Timer at tag 1 in the
 * "event" one-of, and converts it through the companion ADAPTER. With a single member the one-of
 * needs no count check, so construction never fails. Builder, copy and decode all end in the
 * constructor. ADAPTER writes the timer only when it is set and passes unrecognized tags through
 * unknownFields.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Health scope for health related to log uploads.
 */
public class LogUploadScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    oneofName = "event",
    jsonName = "logUpload",
    schemaIndex = 0,
  )
  public val log_upload: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogUploadScope, LogUploadScope.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.log_upload = log_upload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so messages with the same timer but different unrecognized
   * tags are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogUploadScope) return false
    if (unknownFields != other.unknownFields) return false
    if (log_upload != other.log_upload) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 triggers recomputation. A null
    // timer adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + log_upload.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With no timer set, the output is LogUploadScope{}.
    if (log_upload != null) result += """log_upload=$log_upload"""
    return result.joinToString(prefix = "LogUploadScope{", separator = ", ", postfix = "}")
  }

  public fun copy(log_upload: Timer? = this.log_upload, unknownFields: ByteString =
      this.unknownFields): LogUploadScope = LogUploadScope(log_upload, unknownFields)

  public class Builder : Message.Builder<LogUploadScope, Builder>() {
    @JvmField
    public var log_upload: Timer? = null

    // Nothing else is cleared here, unlike the setters in LogSystemDomain.Builder, because this
    // one-of has a single member.
    public fun log_upload(log_upload: Timer?): Builder {
      this.log_upload = log_upload
      return this
    }

    public override fun build(): LogUploadScope = LogUploadScope(log_upload, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LogUploadScope> = object : ProtoAdapter<LogUploadScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogUploadScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
    ) {
      public override fun encodedSize(`value`: LogUploadScope): Int {
        var size = value.unknownFields.size
        // A null timer adds 0, so an empty scope with no unknown fields has size 0.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.log_upload)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LogUploadScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because ReverseProtoWriter builds the output from the
      // end, which leaves them after tag 1 in the finished bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: LogUploadScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
      }

      public override fun decode(reader: ProtoReader): LogUploadScope {
        var log_upload: Timer? = null
        // A repeated tag 1 replaces the earlier timer. Any other tag is kept as unknown field
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> log_upload = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogUploadScope(
          log_upload = log_upload,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested timer through its own adapter and drops unknown fields.
      public override fun redact(`value`: LogUploadScope): LogUploadScope = value.copy(
        log_upload = value.log_upload?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Hidden from Java; Kotlin callers can write LogUploadScope.build { log_upload(t) }.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): LogUploadScope =
        Builder().apply(block).build()
  }
}
