/*
 * Wraps one optional Timer as an immutable proto3 Wire message. The Timer sits under tag 1 in the
 * oneof "event", and the companion ADAPTER does all binary encoding and decoding. Decoding keeps
 * tag 1 and collects every other tag into unknownFields. equals, hashCode, newBuilder, copy and
 * both encoders carry those bytes along, so unrecognised data survives a decode and re-encode.
 * Redaction strips the unknown bytes and redacts the nested Timer.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer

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

class PrintContentScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    oneofName = "event",
    jsonName = "printBitmap",
    schemaIndex = 0,
  )
  val print_bitmap: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContentScope, PrintContentScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_bitmap = print_bitmap
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContentScope) return false
    if (unknownFields != other.unknownFields) return false
    if (print_bitmap != other.print_bitmap) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not yet computed. It is
    // unknownFields' hash times 37 plus the Timer's hash, or plus 0 for a null Timer. A result
    // that happens to be 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_bitmap?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null Timer is left out, so an empty message prints as PrintContentScope{}.
    if (print_bitmap != null) result += """print_bitmap=$print_bitmap"""
    return result.joinToString(prefix = "PrintContentScope{", separator = ", ", postfix = "}")
  }

  fun copy(print_bitmap: Timer? = this.print_bitmap, unknownFields: ByteString =
      this.unknownFields): PrintContentScope = PrintContentScope(print_bitmap, unknownFields)

  class Builder : Message.Builder<PrintContentScope, Builder>() {
    @JvmField
    var print_bitmap: Timer? = null

    fun print_bitmap(print_bitmap: Timer?): Builder {
      this.print_bitmap = print_bitmap
      return this
    }

    override fun build(): PrintContentScope = PrintContentScope(
      print_bitmap = print_bitmap,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintContentScope> = object : ProtoAdapter<PrintContentScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintContentScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      override fun encodedSize(value: PrintContentScope): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for a null value, so an absent Timer adds no bytes
        // beyond the unknown fields.
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.print_bitmap)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrintContentScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so writing unknownFields first places
      // them after the Timer, the same byte order the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, value: PrintContentScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.print_bitmap)
      }

      override fun decode(reader: ProtoReader): PrintContentScope {
        var print_bitmap: Timer? = null
        // forEachTag returns the bytes that readUnknownField gathered for each tag the when does
        // not handle.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the previous value, so only
            // the last Timer is kept.
            1 -> print_bitmap = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContentScope(
          print_bitmap = print_bitmap,
          unknownFields = unknownFields
        )
      }

      // A present Timer is passed through Timer's own redact, a null one stays null, and all
      // unknown field bytes are dropped.
      override fun redact(value: PrintContentScope): PrintContentScope = value.copy(
        print_bitmap = value.print_bitmap?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): PrintContentScope = Builder().apply(body).build()
  }
}
