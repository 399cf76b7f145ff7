/*
 * Defines a protobuf message whose oneof "event" carries one of two optional Timers: `sign_data`
 * (tag 1) or `request_reader_info` (tag 2). Unrecognized field bytes are kept for re-encoding. The
 * constructor's check allows at most one of the two to be non-null. Builder setters preserve this
 * by clearing the other field, while `copy`, direct Builder field writes and decoding all pass
 * through the check. ADAPTER sizes, encodes, decodes and redacts, with the tag-1 timer always
 * written before the tag-2 timer.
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
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class FirmwareScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "signData",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  val sign_data: Timer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "requestReaderInfo",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  val request_reader_info: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FirmwareScope, FirmwareScope.Builder>(ADAPTER, unknownFields) {
  init {
    // `require` throws IllegalArgumentException when both timers are set. For example, calling
    // `copy(request_reader_info = t)` on a message that already has `sign_data` throws, unless
    // `sign_data = null` is passed as well.
    require(countNonNull(sign_data, request_reader_info) <= 1) {
      "At most one of sign_data, request_reader_info may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sign_data = sign_data
    builder.request_reader_info = request_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareScope) return false
    // Unknown bytes take part in equality along with both timers.
    if (unknownFields != other.unknownFields) return false
    if (sign_data != other.sign_data) return false
    if (request_reader_info != other.request_reader_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means "not computed", so the result is stored once and reused after that.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sign_data?.hashCode() ?: 0)
      result = result * 37 + (request_reader_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the non-null timers are listed, so an empty message prints as "FirmwareScope{}".
    if (sign_data != null) result += """sign_data=$sign_data"""
    if (request_reader_info != null) result += """request_reader_info=$request_reader_info"""
    return result.joinToString(prefix = "FirmwareScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    sign_data: Timer? = this.sign_data,
    request_reader_info: Timer? = this.request_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareScope = FirmwareScope(sign_data, request_reader_info, unknownFields)

  class Builder : Message.Builder<FirmwareScope, Builder>() {
    @JvmField
    var sign_data: Timer? = null

    @JvmField
    var request_reader_info: Timer? = null

    fun sign_data(sign_data: Timer?): Builder {
      // Clearing the other member keeps the oneof rule, so `build` passes the constructor check.
      // Assigning both `@JvmField` vars directly skips this clearing, and then `build` throws.
      this.sign_data = sign_data
      request_reader_info = null
      return this
    }

    fun request_reader_info(request_reader_info: Timer?): Builder {
      // This is the mirror of `sign_data()`: it sets tag 2 and clears tag 1.
      this.request_reader_info = request_reader_info
      sign_data = null
      return this
    }

    override fun build(): FirmwareScope = FirmwareScope(
      sign_data = sign_data,
      request_reader_info = request_reader_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareScope> = object :
        ProtoAdapter<FirmwareScope>(FieldEncoding.LENGTH_DELIMITED, FirmwareScope::class,
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope",
        Syntax.PROTO_3, null,
        "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto")
        {
      override fun encodedSize(value: FirmwareScope): Int {
        // The total is the unknown-field bytes plus each tagged timer. It has to equal the bytes
        // written by `encode`.
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.sign_data)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.request_reader_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FirmwareScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FirmwareScope) {
        // The reverse writer builds the buffer from the end backwards. Writing unknown fields,
        // then tag 2, then tag 1 produces the forward order: tag 1, tag 2, then unknown fields.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
      }

      override fun decode(reader: ProtoReader): FirmwareScope {
        var sign_data: Timer? = null
        var request_reader_info: Timer? = null
        // If the input carries both tag 1 and tag 2, both locals get set and the constructor below
        // throws, so the decode fails.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sign_data = Timer.ADAPTER.decode(reader)
            // A repeated tag overwrites the earlier value of that tag only, and leaves the other
            // member unchanged.
            2 -> request_reader_info = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareScope(
          sign_data = sign_data,
          request_reader_info = request_reader_info,
          unknownFields = unknownFields
        )
      }

      // Each timer is redacted through its own adapter, so whichever member is set stays set. The
      // unknown bytes are dropped.
      override fun redact(value: FirmwareScope): FirmwareScope = value.copy(
        sign_data = value.sign_data?.let(Timer.ADAPTER::redact),
        request_reader_info = value.request_reader_info?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder. Calling both setters inside it leaves only the one called
     * last.
     */
    fun build(body: Builder.() -> Unit): FirmwareScope = Builder().apply(body).build()
  }
}
