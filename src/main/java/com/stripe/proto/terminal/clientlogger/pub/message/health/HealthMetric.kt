package com.stripe.proto.terminal.clientlogger.pub.message.health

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
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

/**
 * One health record: the metric of one domain, which holds it in one of its scopes.
 */
class HealthMetric(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 0
  )
  val bbpos: BbposDomain? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain#ADAPTER",
    oneofName = "domain",
    schemaIndex = 1
  )
  val reader: ReaderDomain? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HealthMetric, HealthMetric.Builder>(ADAPTER, unknownFields) {
  init {
    require(countNonNull(bbpos, reader) <= 1) { "At most one of bbpos, reader may be non-null" }
  }

  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.bbpos = bbpos
    builder.reader = reader
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean =
    other === this || other is HealthMetric && unknownFields == other.unknownFields && bbpos == other.bbpos && reader == other.reader

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bbpos?.hashCode() ?: 0)
      result = result * 37 + (reader?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (bbpos != null) result += "bbpos=$bbpos"
    if (reader != null) result += "reader=$reader"
    return result.joinToString(prefix = "HealthMetric{", separator = ", ", postfix = "}")
  }

  fun copy(
    bbpos: BbposDomain? = this.bbpos,
    reader: ReaderDomain? = this.reader,
    unknownFields: ByteString = this.unknownFields
  ): HealthMetric = HealthMetric(bbpos, reader, unknownFields)

  class Builder : Message.Builder<HealthMetric, Builder>() {
    @JvmField
    var bbpos: BbposDomain? = null

    fun bbpos(bbpos: BbposDomain?): Builder {
      this.bbpos = bbpos
      this.reader = null
      return this
    }

    @JvmField
    var reader: ReaderDomain? = null

    fun reader(reader: ReaderDomain?): Builder {
      this.reader = reader
      this.bbpos = null
      return this
    }

    override fun build(): HealthMetric = HealthMetric(bbpos, reader, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthMetric> = object : ProtoAdapter<HealthMetric>(
      FieldEncoding.LENGTH_DELIMITED,
      HealthMetric::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/health.proto"
    ) {
      override fun encodedSize(value: HealthMetric): Int {
        var size = value.unknownFields.size
        size += BbposDomain.ADAPTER.encodedSizeWithTag(1, value.bbpos)
        size += ReaderDomain.ADAPTER.encodedSizeWithTag(2, value.reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HealthMetric) {
        BbposDomain.ADAPTER.encodeWithTag(writer, 1, value.bbpos)
        ReaderDomain.ADAPTER.encodeWithTag(writer, 2, value.reader)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HealthMetric) {
        writer.writeBytes(value.unknownFields)
        ReaderDomain.ADAPTER.encodeWithTag(writer, 2, value.reader)
        BbposDomain.ADAPTER.encodeWithTag(writer, 1, value.bbpos)
      }

      override fun decode(reader: ProtoReader): HealthMetric {
        var bbposValue: BbposDomain? = null
        var readerValue: ReaderDomain? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bbposValue = BbposDomain.ADAPTER.decode(reader)
            2 -> readerValue = ReaderDomain.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HealthMetric(bbposValue, readerValue, unknownFields)
      }

      override fun redact(value: HealthMetric): HealthMetric = value.copy(
        bbpos = value.bbpos?.let(BbposDomain.ADAPTER::redact),
        reader = value.reader?.let(ReaderDomain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
