/*
 * Holds two text values as an immutable proto3 message and converts it to and from protobuf bytes
 * through the Wire library. Instances come from the constructor, the Builder, copy or
 * ADAPTER.decode, and ADAPTER.encode turns them back into bytes. newBuilder and copy carry any
 * unrecognized bytes along, so tags this schema does not know survive a decode-then-encode cycle.
 * Both fields default to the empty string, which is never written, so an absent field and an empty
 * one decode the same.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so the empty string is their identity value and is skipped on
 * encode; unknownFields keeps the raw bytes of every other tag met during decode.
 */
class LocalizedMessages(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodDescription",
    schemaIndex = 0
  )
  @JvmField
  val payment_method_description: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodName",
    schemaIndex = 1
  )
  @JvmField
  val payment_method_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalizedMessages, LocalizedMessages.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every current value, unknown bytes included, so calling build() on
   * an unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    payment_method_description = this@LocalizedMessages.payment_method_description
    payment_method_name = this@LocalizedMessages.payment_method_name
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizedMessages) return false
    // Unknown bytes take part in equality, so two messages with the same text but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_method_description != other.payment_method_description) return false
    if (payment_method_name != other.payment_method_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 there means not yet computed; a combined result
    // that is itself 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_description.hashCode()
      result = result * 37 + payment_method_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_method_description=${sanitize(payment_method_description)}"""
    result += """payment_method_name=${sanitize(payment_method_name)}"""
    return result.joinToString(prefix = "LocalizedMessages{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value; the receiver itself never changes because
   * all its fields are val.
   */
  fun copy(
    payment_method_description: String = this.payment_method_description,
    payment_method_name: String = this.payment_method_name,
    unknownFields: ByteString = this.unknownFields
  ): LocalizedMessages = LocalizedMessages(payment_method_description, payment_method_name, unknownFields)

  class Builder : Message.Builder<LocalizedMessages, Builder>() {
    @JvmField
    var payment_method_description: String = ""

    @JvmField
    var payment_method_name: String = ""

    // buildUnknownFields returns the bytes gathered by addUnknownFields, so a builder made by
    // newBuilder passes the original unknown fields on.
    override fun build(): LocalizedMessages = LocalizedMessages(
        payment_method_description = payment_method_description,
        payment_method_name = payment_method_name,
        unknownFields = buildUnknownFields()
    )

    fun payment_method_description(payment_method_description: String): Builder =
        apply { this.payment_method_description = payment_method_description }

    fun payment_method_name(payment_method_name: String): Builder =
        apply { this.payment_method_name = payment_method_name }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalizedMessages> = object : ProtoAdapter<LocalizedMessages>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizedMessages::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Must match encode byte for byte, using the same skip rules plus the raw unknown bytes. For
      // example, a description of "abc" with an empty name gives 1 key byte + 1 length byte + 3
      // text bytes = 5, plus unknownFields.size.
      override fun encodedSize(value: LocalizedMessages): Int {
        var size = value.unknownFields.size
        if (value.payment_method_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_description)
        if (value.payment_method_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalizedMessages) {
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_description)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite order
      // to produce the same layout as the forward encode: tag 1, then tag 2, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: LocalizedMessages) {
        writer.writeBytes(value.unknownFields)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_name)
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_description)
      }

      // Starts from the defaults, so missing tags leave empty strings, and if a tag repeats the
      // last value read wins. Every other tag goes to readUnknownField, and forEachTag returns
      // those bytes as unknownFields.
      override fun decode(reader: ProtoReader): LocalizedMessages {
        var payment_method_description: String = ""
        var payment_method_name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_method_description = ProtoAdapter.STRING.decode(reader)
            2 -> payment_method_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizedMessages(
          payment_method_description = payment_method_description,
          payment_method_name = payment_method_name,
          unknownFields = unknownFields
        )
      }

      // Drops only the unrecognized bytes; both strings are kept as they are, since neither field
      // is marked redacted.
      override fun redact(value: LocalizedMessages): LocalizedMessages = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder block for Kotlin callers: runs body against a new Builder and builds the result at
     * once.
     */
    inline fun build(body: Builder.() -> Unit): LocalizedMessages = Builder().apply(body).build()
  }
}
