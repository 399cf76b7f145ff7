package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The BBPOS library's health metrics: one scope, the reader's.
 */
class BbposDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0
  )
  val reader: ReaderScope? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BbposDomain, BbposDomain.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.reader = reader
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean =
    other === this || other is BbposDomain && unknownFields == other.unknownFields && reader == other.reader

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader != null) result += "reader=$reader"
    return result.joinToString(prefix = "BbposDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    reader: ReaderScope? = this.reader,
    unknownFields: ByteString = this.unknownFields
  ): BbposDomain = BbposDomain(reader, unknownFields)

  class Builder : Message.Builder<BbposDomain, Builder>() {
    @JvmField
    var reader: ReaderScope? = null

    fun reader(reader: ReaderScope?): Builder {
      this.reader = reader
      return this
    }

    override fun build(): BbposDomain = BbposDomain(reader, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BbposDomain> = object : ProtoAdapter<BbposDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      BbposDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/bbpos/bbpos.proto"
    ) {
      override fun encodedSize(value: BbposDomain): Int {
        var size = value.unknownFields.size
        size += ReaderScope.ADAPTER.encodedSizeWithTag(1, value.reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BbposDomain) {
        ReaderScope.ADAPTER.encodeWithTag(writer, 1, value.reader)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BbposDomain) {
        writer.writeBytes(value.unknownFields)
        ReaderScope.ADAPTER.encodeWithTag(writer, 1, value.reader)
      }

      override fun decode(reader: ProtoReader): BbposDomain {
        var readerValue: ReaderScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> readerValue = ReaderScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BbposDomain(readerValue, unknownFields)
      }

      override fun redact(value: BbposDomain): BbposDomain = value.copy(
        reader = value.reader?.let(ReaderScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
