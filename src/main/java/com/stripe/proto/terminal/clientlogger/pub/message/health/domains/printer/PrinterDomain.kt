/*
 * Sits one level above PrintContentScope as a proto3 Wire message whose only field, tag 1 in the
 * oneof "scope", is an optional PrintContentScope. Serialised data therefore nests three deep:
 * PrinterDomain, then PrintContentScope, then Timer. At each level the work is delegated to that
 * type's ADAPTER. Tags other than 1 are kept as raw unknownFields bytes and written back on
 * encode, and Builder, newBuilder and copy derive new instances without mutating this one.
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
import okio.ByteString

class PrinterDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.printer.PrintContentScope#ADAPTER",
    oneofName = "scope",
    jsonName = "printContent",
    schemaIndex = 0,
  )
  val print_content: PrintContentScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrinterDomain, PrinterDomain.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrinterDomain) return false
    // Unknown field bytes count toward equality, so two domains with equal print_content but
    // different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    return true
  }

  /**
   * Cached like the nested message: unknownFields' hash times 37 plus print_content's hash, or 0
   * when null, stored once in the base-class field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_content != null) result += """print_content=$print_content"""
    return result.joinToString(prefix = "PrinterDomain{", separator = ", ", postfix = "}")
  }

  fun copy(print_content: PrintContentScope? = this.print_content, unknownFields: ByteString =
      this.unknownFields): PrinterDomain = PrinterDomain(print_content, unknownFields)

  class Builder : Message.Builder<PrinterDomain, Builder>() {
    @JvmField
    var print_content: PrintContentScope? = null

    fun print_content(print_content: PrintContentScope?): Builder {
      this.print_content = print_content
      return this
    }

    override fun build(): PrinterDomain = PrinterDomain(
      print_content = print_content,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrinterDomain> = object : ProtoAdapter<PrinterDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrinterDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.printer.PrinterDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/printer/printer_health.proto"
    ) {
      override fun encodedSize(value: PrinterDomain): Int {
        var size = value.unknownFields.size
        // A null print_content contributes 0 bytes. Otherwise the size covers tag, length prefix
        // and the nested message's own encoded size.
        size += PrintContentScope.ADAPTER.encodedSizeWithTag(1, value.print_content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PrinterDomain) {
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go in first because the reverse writer prepends. The finished bytes then
      // read print_content followed by unknown fields, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: PrinterDomain) {
        writer.writeBytes(value.unknownFields)
        PrintContentScope.ADAPTER.encodeWithTag(writer, 1, value.print_content)
      }

      override fun decode(reader: ProtoReader): PrinterDomain {
        var print_content: PrintContentScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Delegates the nested bytes to PrintContentScope's ADAPTER, which in turn decodes the
            // Timer. A repeated tag 1 replaces the earlier value.
            1 -> print_content = PrintContentScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrinterDomain(
          print_content = print_content,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses through PrintContentScope's redact down to the Timer and clears
      // unknownFields at this level.
      override fun redact(value: PrinterDomain): PrinterDomain = value.copy(
        print_content = value.print_content?.let(PrintContentScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write PrinterDomain.build { print_content = scope } instead of chaining Builder
     * calls.
     */
    inline fun build(body: Builder.() -> Unit): PrinterDomain = Builder().apply(body).build()
  }
}
